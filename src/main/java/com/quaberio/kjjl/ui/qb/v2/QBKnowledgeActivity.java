/*
 * Shows a subject's knowledge points as three swipeable tabs, each a QBKnowledgeFragment for the
 * same subject with a different type number, linked to an indicator strip. initView reads the
 * subject id and initData builds the tabs and pages. The title bar's right button asks for
 * confirmation, clears the practice records and rebuilds the tabs.
 */
package com.quaberio.kjjl.ui.qb.v2;

import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.pelveno.app.common.bean.event.EventMsg;
import com.quaberio.kjjl.databinding.ActivityQbKnowledgeBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.v2.fragment.QBKnowledgeFragment;
import com.quaberio.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.quaberio.kjjl.widget.indicator.MyCommonNavigatorAdapter;


import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class QBKnowledgeActivity extends BaseActivity<ActivityQbKnowledgeBinding> {

    /**
     * Starts empty, and the clear-records button returns early while it is empty; being public, it
     * can be set from outside this class.
     */
    public String examId = "";
    int subjectId;


    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
    }

    @Override
    public void initClick() {

        RxView.clicks(vb.mTitleBarView.getIv_right1(), v -> {
            if (TextUtils.isEmpty(examId)) {
                return;
            }
            AlertDialogUtil.show(mContext, "确定要清空全部做题记录吗？\n注：清空后无法恢复", v1 -> {
                showLoading();
                // Loading shows before the request and hides in the callback whatever the outcome;
                // only a successful clear reloads the tabs through initData.
                QbSubscribeUtils.clearRecord(mContext, examId, (o, isError) -> {
                    dismissLoading();
                    if (!isError) {
                        initData();
                    }
                });
            });
        });
    }

    @Override
    public void initData() {


        Handler handler = new Handler();
        // Tab setup runs 50 ms later on this thread's message queue, and every call builds a fresh
        // navigator, fragment list and page adapter.
        handler.postDelayed(() -> {
            List<String> titleList = new ArrayList<>();
            List<Fragment> fragmentList = new ArrayList<>();
            titleList.add("全部考点");
            titleList.add("高频考点");
            titleList.add("易错易混");
            // Type numbers 1, 2 and 3 follow the order of the three titles above, so tab index i
            // holds type i + 1.
            fragmentList.add(QBKnowledgeFragment.getInstance(subjectId,1));
            fragmentList.add(QBKnowledgeFragment.getInstance(subjectId,2));
            fragmentList.add(QBKnowledgeFragment.getInstance(subjectId,3));

            MyCommonNavigator commonNavigator = new MyCommonNavigator(mContext);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new MyCommonNavigatorAdapter(titleList,vb.viewPager));
            commonNavigator.setLeftPadding(UIUtil.dip2px(mContext, 10.0));
            commonNavigator.setRightPadding(UIUtil.dip2px(mContext, 10.0));
            vb.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
            HomeFragmentPageAdapter pageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
            vb.viewPager.setAdapter(pageAdapter);
            // With three pages the limit is 2, so every page stays alive while swiping between
            // tabs.
            vb.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        }, 50);

    }

    public int getCurrentItem() {
        return vb.viewPager.getCurrentItem();
    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared opened-chapter key to -1, the value QBNewChapterActivity reads as no
        // chapter opened.
        SharedPreferenceUtils.putInt(mContext, "EXAM_CHAPTER_ID_OPENED", -1);
    }
}
