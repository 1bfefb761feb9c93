/*
 * Hosts one camp lesson as four fixed pages in a ViewPager with four TabViews above it, page i
 * bound to tab i. initView reads the task from the intent, builds the four fragments, each given
 * the same task, and opens the requested page. initClick then wires the tabs to the pager, so it
 * needs tabs to have been filled by initView first. The play fragment is kept in a field so other
 * fragments can reach it.
 */
package com.th.kjjl.ui.train;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.widget.TabView;
import com.th.kjjl.databinding.ActivityTrainCourseBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.train.fragment.TrainExamFragment;
import com.th.kjjl.ui.train.fragment.TrainPlayFragment;
import com.th.kjjl.ui.train.fragment.TrainPrepareFragment;
import com.th.kjjl.ui.train.fragment.TrainRepairFragment;
import com.th.kjjl.ui.train.model.TrainTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One lesson of a camp in four tabs: 课前预习 (0), 课程 (1), 课后作业 (2) and 补短板 (3). The task
 * comes in PARAM_CONTENT; PARAM_INT names the tab to open, the lesson itself when absent.
 */
public class TrainCourseActivity extends BaseActivity<ActivityTrainCourseBinding> {
    TrainTaskBean trainTaskBean;
    /**
     * The same instance the pager shows at index 1, so getTrainPlayFragment returns the live page
     * and not a copy.
     */
    TrainPlayFragment trainPlayFragment;
    TabView[] tabs;

    @Override
    public void initView() {
        trainTaskBean = (TrainTaskBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        vb.tvTitle.setText(trainTaskBean.getName());
        tabs = new TabView[]{vb.mTabView1, vb.mTabView2, vb.mTabView3, vb.mTabView4};
        // Order must match the fragments added below: title i labels page i.
        String[] titles = {"课前预习", "课程", "课后作业", "补短板"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTitle(titles[i]);
        }
        trainPlayFragment = TrainPlayFragment.getInstance(trainTaskBean);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TrainPrepareFragment.getInstance(trainTaskBean));
        fragments.add(trainPlayFragment);
        fragments.add(TrainExamFragment.getInstance(trainTaskBean));
        fragments.add(TrainRepairFragment.getInstance(trainTaskBean));
        // A limit of 4 with 4 pages keeps every page alive, so all four fragments are created up
        // front and none is destroyed on a swipe.
        vb.viewPager.setOffscreenPageLimit(fragments.size());
        vb.viewPager.setAdapter(new HomeFragmentPageAdapter(getSupportFragmentManager(), fragments));
        vb.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs[position].select();
            }
        });
        // Clamps the requested tab to 0–3 with 1 as the default: absent gives 1, 7 gives 3, -2
        // gives 0.
        int index = Math.max(0, Math.min(tabs.length - 1, getIntent().getIntExtra("PARAM_INT", 1)));
        vb.viewPager.setCurrentItem(index);
        // Selected directly as well, since setCurrentItem may report no page change, e.g. index 0
        // on a fresh pager, and then onPageSelected would not mark the tab.
        tabs[index].select();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        vb.flBack.setOnClickListener(v -> finish());
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each lambda keeps its own index instead of the loop
            // variable.
            final int index = i;
            tabs[i].setOnClickListener(v -> vb.viewPager.setCurrentItem(index));
        }
    }

    /**
     * The lesson's player, which the chat fragments of the page read the live room from.
     */
    public TrainPlayFragment getTrainPlayFragment() {
        return trainPlayFragment;
    }
}
