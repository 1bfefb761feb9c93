package com.th.kjjl.ui.train;

import androidx.fragment.app.Fragment;

import com.th.kjjl.databinding.ActivityTrainPlayBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.train.fragment.TrainPlayFragment;
import com.th.kjjl.ui.train.model.TrainTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A camp task's lesson (a recorded video or a live class, with its chat): the task comes in
 * PARAM_CONTENT, and PARAM_TYPE 1 opens it on the handout.
 */
public class TrainPlayActivity extends BaseActivity<ActivityTrainPlayBinding> {
    TrainTaskBean trainTaskBean;
    TrainPlayFragment trainPlayFragment;

    @Override
    public void initView() {
        trainTaskBean = (TrainTaskBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        int type = getIntent().getIntExtra("PARAM_TYPE", 0);
        vb.tvTitle.setText(trainTaskBean.getName());
        trainPlayFragment = TrainPlayFragment.getInstance(trainTaskBean, type);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(trainPlayFragment);
        vb.viewPager.setAdapter(new HomeFragmentPageAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        vb.flBack.setOnClickListener(v -> finish());
    }

    /**
     * The lesson's player, which the chat fragments of the page read the live room from.
     */
    public TrainPlayFragment getTrainPlayFragment() {
        return trainPlayFragment;
    }
}
