/*
 * Chapter practice screen with two pages, each a QBChapterPracticeFragment. Each page receives the
 * launching intent's extras with PARAM_TYPE set to 1 or 2. A CommonNavigator built from the title
 * list is bound to the pager, so tapping a title and swiping the pager stay in step. The screen is
 * reachable through its ARouter path.
 */
package com.quaberio.kjjl.ui.qb;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaberio.kjjl.databinding.ActivityQbJuniorLevelChapterListBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.fragment.QBChapterPracticeFragment;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 题库  章节练习
 */

@Route(path = "/exam/ActivityQBJuniorLevelChapter", name = "章节练习和抢先备考手册,安澜用")
public class QBJuniorLevelChapterActivity extends BaseActivity<ActivityQbJuniorLevelChapterListBinding> {

    @Override
    public void initView() {
       // The back icon goes through onBackPressed, so it behaves like the system back key.
       vb.ivBack.setOnClickListener(this::onBackIconClick);

        // Titles are added in the same order as the fragments below, because the navigator and
        // pager both use list index as the page.
        List<String> dataList = new ArrayList<>();
        dataList.add("");
        dataList.add("抢先备考手册");
        List<Fragment> fragments = new ArrayList<>();
        // The activity must be launched with extras: putInt runs on the returned bundle without a
        // null check.
        Bundle bundle=getIntent().getExtras();  //获取传过来的数据
        bundle.putInt("PARAM_TYPE",1);
        fragments.add(QBChapterPracticeFragment.getInstance(bundle));

        Bundle bundle2=getIntent().getExtras();  //获取传过来的数据
        bundle2.putInt("PARAM_TYPE",2);
        fragments.add(QBChapterPracticeFragment.getInstance(bundle2));
        vb.vpPager.setAdapter(new HomeFragmentPageAdapter(getSupportFragmentManager(), fragments));

        // 自适应导航栏
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The adapter takes the titles and the pager, so a tapped title can turn to its page.
        QuestionNavigatorAdapter questionNavigatorAdapter = new QuestionNavigatorAdapter(dataList, vb.vpPager);
        // Adjust mode shares the navigator width among the titles, with 10 dp of padding on each
        // side.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(questionNavigatorAdapter);
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 10.0));
        commonNavigator.setRightPadding(UIUtil.dip2px(this, 10.0));
        vb.magicIndicator.setNavigator(commonNavigator);
        // Binding passes pager scroll and selection events to the indicator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(vb.magicIndicator, vb.vpPager);


    }

    @Override
    public void initRecyclerView() {

    }

    @Override
    public void initRefresh() {

    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }
    private void onBackIconClick(View it) {
        onBackPressed();
    }
}
