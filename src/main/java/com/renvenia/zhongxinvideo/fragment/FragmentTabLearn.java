/*
 * Builds the learning tab as a swipeable pager of three child fragments (recent learning,
 * appointments, favorites) with matching tab titles and no presenter.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.R;
import app.binding.FragmentTabLearnBinding;
import com.fenterex.app.librarycore.adapter.BaseFragmentPagerAdapter;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabLearn extends FragmentBase<FragmentTabLearnBinding, BaseContract.Presenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_learn;
    }

    public static FragmentTabLearn newInstance() {
        return new FragmentTabLearn();
    }

    @Override
    public BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Titles are matched to fragments by index, so the two lists must keep the same order and
        // length.
        String[] titles = {"最近学习", "我的预约", "我的收藏"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FragmentMyLearnHistory.getInstance(null));
        fragments.add(FragmentMyAppointment.getInstance(null));
        fragments.add(FragmentMyCollect.getInstance(null));
        // The child fragment manager is used because these pages are nested inside this fragment.
        mBinding.vpPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // A limit of 3 is at least the page count minus one, so all three pages stay alive and are
        // not rebuilt while swiping.
        mBinding.vpPager.setOffscreenPageLimit(3);
        mBinding.tabLayout.setupWithViewPager(mBinding.vpPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
