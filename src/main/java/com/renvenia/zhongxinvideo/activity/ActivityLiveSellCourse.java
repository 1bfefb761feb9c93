/*
 * Splits a product list taken from CacheUtils under "key_data" into three tabs by product type and
 * shows them in a ViewPager with tabs. Type 1 goes to the video course tab, 6 to the live course
 * tab and 5 to the system class tab; products of any other type are not shown. Each list reaches
 * its fragment as a JSON string in a Bundle, and an optional "key_type" extra picks the starting
 * tab.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.base.library.core.adapter.PagerFragmentAdapter;
import com.base.library.core.util.CacheUtils;
import com.base.library.core.util.PagePresenter;
import app.binding.ActivityLiveSellCourseBinding;
import com.edu.app.fragment.FragmentSellLiveCourse;
import com.edu.app.fragment.FragmentSellSystemCourse;
import com.edu.app.fragment.FragmentSellVideoCourse;
import com.renvenia.zhongxinvideo.bean.TakeProduct;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityLiveSellCourse extends ActivityBase<ActivityLiveSellCourseBinding, PagePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_sell_course;
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // A list of TakeProduct must already be cached under "key_data" before this activity
        // starts; the cast is unchecked.
        List<TakeProduct> dataTempList = (List<TakeProduct>) CacheUtils.getInstance().get("key_data");
        List<TakeProduct> listOne = new ArrayList<>();
        List<TakeProduct> listTwo = new ArrayList<>();
        List<TakeProduct> listThree = new ArrayList<>();
        // Each product is tested against the three types in turn and lands in at most one list,
        // keeping its cached order.
        for (int i = 0; i < dataTempList.size(); i++) {
            if (dataTempList.get(i).getProductType() == 1) {
                listOne.add(dataTempList.get(i));
            } else if (dataTempList.get(i).getProductType() == 6) {
                listTwo.add(dataTempList.get(i));
            } else if (dataTempList.get(i).getProductType() == 5) {
                listThree.add(dataTempList.get(i));
            }
        }

        // Titles must stay in the same order as the fragments added below, since the pager adapter
        // pairs them by index.
        String[] titles = {"系统班", "视频课", "直播课"};
        List<Fragment> mFragments = new ArrayList<>();
        //系统班
        Bundle systemCourseBundle = new Bundle();
        systemCourseBundle.putString("key_data", JSON.toJSONString(listThree));
        mFragments.add(FragmentSellSystemCourse.newInstance(systemCourseBundle));
        //点播
        Bundle playCourseBundle = new Bundle();
        playCourseBundle.putString("key_data", JSON.toJSONString(listOne));
        mFragments.add(FragmentSellVideoCourse.newInstance(playCourseBundle));
        //直播
        Bundle liveCourseBundle = new Bundle();
        liveCourseBundle.putString("key_data", JSON.toJSONString(listTwo));
        mFragments.add(FragmentSellLiveCourse.newInstance(liveCourseBundle));

        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments, titles);
        binding.viewPager.setAdapter(pagerFragmentAdapter);
        // A limit of 3 keeps all three pages alive while swiping, so the fragments are not rebuilt
        // when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        if(getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("key_type")){
            // key_type is a tab index: 0 is the system class tab, 1 the video course tab and 2 the
            // live course tab.
            int type = getIntent().getIntExtra("key_type", 0);
            binding.viewPager.setCurrentItem(type);
        }

    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
