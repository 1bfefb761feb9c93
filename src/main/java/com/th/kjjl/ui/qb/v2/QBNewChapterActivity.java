/*
 * Shows chapter practice as one or two pages, with custom tab labels above a ViewPager. initView
 * reads the subject id and decides, from a stored subject key, whether the second tab exists.
 * initData then builds a fragment list of the same length and restyles the labels when the page
 * changes. The clear button does not clear anything itself; it posts an app-wide message.
 */
package com.th.kjjl.ui.qb.v2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.th.kjjl.App;
import com.th.kjjl.databinding.ActivityQbChapterListNewBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.utils.StatusBarUtil;
import com.pelveno.app.common.bean.event.MsgCode;

import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so it can be opened by route string.
 */
@Route(path = "/exam/ActivityQBJuniorLevelChapter", name = "章节练习和抢先备考手册,中欣用")
public class QBNewChapterActivity extends BaseActivity<ActivityQbChapterListNewBinding> {

    int subjectId;
    /**
     * Set in initView and read by initData, so the pager has a second page only when this was true
     * at setup.
     */
    public boolean showTab2 = false;
    /**
     * Updated on each page selection; it is 0 or 1.
     */
    int currentItem = 0;

    @Override
    public void initClick() {
        vb.flBack.setOnClickListener(view -> {
            finish();
        });
        vb.ivRight.setOnClickListener(view -> {
            // Sends the clear-record message code through App.post; whatever receives it does the
            // clearing.
            App.post(MsgCode.EXAM_CLEAR_RECORD);
        });
        vb.tvTab1.setOnClickListener(view -> {
            vb.viewPager.setCurrentItem(0);
        });
        vb.tvTab2.setOnClickListener(view -> {
            // tvTab2 is only made visible when showTab2 is true.
            vb.viewPager.setCurrentItem(1);
        });
    }

    @Override
    public void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Fragment type 0 is always present, and type 1 is added only for the second tab.
        fragmentList.add(QBNewChapterFragment.getInstance(subjectId, 0));
        if (showTab2)
            fragmentList.add(QBNewChapterFragment.getInstance(subjectId, 1));
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        vb.viewPager.setAdapter(adapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // The selected label is drawn dark, 16 sp and bold, and the other lighter, 15 sp
                // and regular.
                if (position == 0) {
                    vb.tvTab1.setTextColor(Color.parseColor("#333333"));
                    vb.tvTab1.setTextSize(16);
                    vb.tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
                    vb.tvTab2.setTextColor(Color.parseColor("#666666"));
                    vb.tvTab2.setTextSize(15);
                    vb.tvTab2.setTypeface(Typeface.DEFAULT);
                } else {
                    vb.tvTab1.setTextColor(Color.parseColor("#666666"));
                    vb.tvTab1.setTextSize(15);
                    vb.tvTab1.setTypeface(Typeface.DEFAULT);
                    vb.tvTab2.setTextColor(Color.parseColor("#333333"));
                    vb.tvTab2.setTextSize(16);
                    vb.tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);
        // Compares the stored value as a string; a missing key reads as "0", so there is no second
        // tab.
        showTab2 = SpUtils.getString(mContext, "sp_key_subject_id", "0").equals("101");

        if (showTab2) {
            vb.tvTab2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
