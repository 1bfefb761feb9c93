/*
 * Hosts a question page (index 0) and a circle page (index 1) in a ViewPager and keeps two custom
 * tab views in step with it. Tab clicks select the tab and move the pager, and page swipes select
 * the matching tab. A MAIN_SELECT_QUESTION event also jumps to the question page.
 */
package com.quaberio.kjjl.ui.qa;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.databinding.FragmentQaBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qa.fragment.circle.CirclePageFragment;
import com.quaberio.kjjl.ui.qa.fragment.question.QuestionPageFragment;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class QAActivity extends BaseActivity<FragmentQaBinding> {
    /**
     * The order of this list fixes the page indices 0 and 1 that the tab handlers and
     * onPageSelected use.
     */
    public List<Fragment> listFragments;


    @Override
    public void initData() {
        listFragments = new ArrayList<>();
        listFragments.add(QuestionPageFragment.getInstance());
        listFragments.add(CirclePageFragment.getInstance());
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
        vb.viewPager.setAdapter(adapter);
        // Two pages give a limit of 1, so the page not shown stays alive.
        vb.viewPager.setOffscreenPageLimit(listFragments.size() - 1);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any index other than 0 selects the circle tab; with two pages only index 1
                // reaches the default branch.
                switch (position) {
                    case 0:
                        vb.mTabViewQuestion.select();
                        break;
                    default:
                        vb.mTabViewCircle.select();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        //导航栏字体黑色
        StatusBarUtil.darkMode(this, true);
    }


    @Override
    public void initClick() {
        RxView.clicks(vb.mTabViewQuestion, v -> onQuestionTabClick(v));
        RxView.clicks(vb.mTabViewCircle, v -> onCircleTabClick(v));
    }

    /**
     * The tab is selected directly as well, because onPageSelected only fires when the page
     * actually changes.
     */
    private void onCircleTabClick(View v) {
        vb.mTabViewCircle.select();
        vb.viewPager.setCurrentItem(1);
    }


    private void onQuestionTabClick(View v) {
        vb.mTabViewQuestion.select();
        vb.viewPager.setCurrentItem(0);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        // The super call runs first so base handling of every message still happens. The null
        // check means the pager was set up in initData.
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.MAIN_SELECT_QUESTION) {
            if (listFragments != null) {
                vb.viewPager.setCurrentItem(0);
            }
        }
    }

}
