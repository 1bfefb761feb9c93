package com.th.kjjl.ui.myclass;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.th.kjjl.databinding.ActivityTrainPlayBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.train.fragment.TrainExamFragment;
import com.th.kjjl.ui.train.fragment.TrainPlayFragment;
import com.th.kjjl.ui.train.model.TrainTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A lesson of the user's class (recorded or live): the lesson, then its after-class exercise
 * when it has one. The lesson comes in PARAM_CONTENT; PARAM_INT 1 opens the exercise.
 */
public class ClassCoursePlayActivity extends BaseActivity<ActivityTrainPlayBinding> {
    TrainTaskBean trainTaskBean;
    TrainPlayFragment trainPlayFragment;

    @Override
    public void initView() {
        trainTaskBean = (TrainTaskBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        vb.tvTitle.setText(trainTaskBean.getName());
        trainPlayFragment = TrainPlayFragment.getInstance(trainTaskBean);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(trainPlayFragment);
        if (!TextUtils.isEmpty(trainTaskBean.getLessonExamId())) {
            fragments.add(TrainExamFragment.getInstance(trainTaskBean));
        }
        vb.viewPager.setAdapter(new HomeFragmentPageAdapter(getSupportFragmentManager(), fragments));
        int index = getIntent().getIntExtra("PARAM_INT", 0) == 1 ? fragments.size() - 1 : 0;
        vb.viewPager.setCurrentItem(index);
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
