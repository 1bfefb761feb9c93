/*
 * Hosts the study hub: a calendar view refreshed on setup and on login or logout, four shortcut
 * entries that need login, and a two-page pager of MyCourseStudyListFragment pages 0 and 1 with
 * two text tabs kept in step. selectTab alone recolours the tabs and moves the pager, and it is
 * called both from tab clicks and from the pager's page-change listener.
 */
package com.th.kjjl.ui.main.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.App;
import com.th.kjjl.databinding.FragmentStudyMyStudy2Binding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.main.study.activity.MyStudyRecordActivity;
import com.quaberio.kjjl.ui.qa.MyQAActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyMyStudyFragment extends BaseFragment<FragmentStudyMyStudy2Binding> {
    @Override
    public void initView() {
        LogUtil.e("StudyMyStudyFragment");
    }

    @Override
    public void lazyLoadData() {
        // The pager is filled here rather than in initView, so its pages exist only after the
        // first lazy load.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(MyCourseStudyListFragment.getInstance(0));
        list.add(MyCourseStudyListFragment.getInstance(1));
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), list);
        vb.viewPager.setAdapter(adapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes also reach selectTab, whose setCurrentItem then targets the page already
                // shown.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public static StudyMyStudyFragment getInstance(){
        StudyMyStudyFragment fragment = new StudyMyStudyFragment();
        return fragment;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if(msg.code == MsgCode.LOGIN_SUCCESS||msg.code == MsgCode.LOGIN_OUT){
            vb.mStudyCalendarLiveView.getData();
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.llRecord, aVoid -> {
            // Each of the four entries sends a user without an access token to one-key login and
            // does nothing else.
            if(TextUtils.isEmpty(LoginUtil.getAccessToken())){
                OneKeyLoginUtils.login(mContext);
                return;
            }
            startActivity(new Intent(mContext, MyStudyRecordActivity.class));
        });
        RxView.clicks(vb.llSub, aVoid -> {
            if(TextUtils.isEmpty(LoginUtil.getAccessToken())){
                OneKeyLoginUtils.login(mContext);
                return;
            }
            // Posts an app-wide event code instead of opening a screen; the exam entry below does
            // the same.
            App.post(MsgCode.CHANGE_TAB_TO_LIVE_SUB);
        });
        RxView.clicks(vb.llQa, aVoid -> {
            if(TextUtils.isEmpty(LoginUtil.getAccessToken())){
                OneKeyLoginUtils.login(mContext);
                return;
            }
            startActivity(new Intent(mContext,MyQAActivity.class));
        });
        RxView.clicks(vb.llQb, aVoid -> {
            if(TextUtils.isEmpty(LoginUtil.getAccessToken())){
                OneKeyLoginUtils.login(mContext);
                return;
            }
            App.post(MsgCode.CHANG_TAB_TO_EXAM);
        });
        RxView.clicks(vb.tvStudding, aVoid -> {
            selectTab(0);
        });
        RxView.clicks(vb.tvStudied, aVoid -> {
            selectTab(1);
        });
    }

    /**
     * Position 0 highlights the in-progress tab and 1 the finished tab; any other value greys both
     * and is still passed to the pager.
     */
    public void selectTab(int position){
        vb.tvStudding.setTextColor(Color.parseColor((position ==0?"#E13B29":"#999999")));
        vb.tvStudied.setTextColor(Color.parseColor((position ==1?"#E13B29":"#999999")));
        vb.viewPager.setCurrentItem(position);
    }

    @Override
    public void initData() {
        // The calendar loads here once and reloads again only on login or logout events.
        vb.mStudyCalendarLiveView.getData();
    }
}
