/*
 * Shows a knowledge-point screen as three swipeable tabs for one subject, with a title bar action
 * that clears the practice record. The subject id comes from the launching intent in initView.
 * initData builds the tab titles, one fragment per type, the indicator and the pager. After a
 * confirmed clear, initData runs again and rebuilds the pages. Leaving the screen resets a stored
 * chapter marker.
 */
package com.th.kjjl.ui.qb.v2;

import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.th.kjjl.databinding.ActivityQbKnowledgeBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qb.v2.fragment.QBKnowledgeFragment;
import com.th.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.th.kjjl.widget.indicator.MyCommonNavigatorAdapter;
import com.pelveno.app.common.bean.event.EventMsg;

import util.DensityUtil;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

public class QBKnowledgeActivity extends BaseActivity<ActivityQbKnowledgeBinding> {

    int subjectId;
    /**
     * Public and empty by default; while it stays empty, the clear button does nothing.
     */
    public String examId = "";

    @Override
    public void initClick() {
        RxView.clicks(vb.mTitleBarView.getIv_right1(), view -> {
            if (TextUtils.isEmpty(examId)) return;
            // The record is only cleared after the user confirms this dialog.
            AlertDialogUtil.show(mContext, "确定要清空全部做题记录吗？\n注：清空后无法恢复", confirmButton -> {
                showLoading();
                QbSubscribeUtils.clearRecord(mContext, examId, (o, isQbClear) -> {
                    dismissLoading();
                    // The callback rebuilds the tabs only when isQbClear is false.
                    if (!isQbClear)
                        initData();
                });
            });
        });
    }

    @Override
    public void initData() {
        // Everything runs after a 50 ms delay, and each call creates fresh fragments and a fresh
        // adapter.
        new Handler().postDelayed(() -> {
            List<String> titleList = new ArrayList<>();
            List<Fragment> fragmentList = new ArrayList<>();
            titleList.add("全部考点");
            titleList.add("高频考点");
            titleList.add("易错易混");
            // Types 1, 2 and 3 follow the order of the three titles above, so tab index and
            // fragment stay matched.
            fragmentList.add(QBKnowledgeFragment.getInstance(subjectId, 1));
            fragmentList.add(QBKnowledgeFragment.getInstance(subjectId, 2));
            fragmentList.add(QBKnowledgeFragment.getInstance(subjectId, 3));
            MyCommonNavigator myCommonNavigator = new MyCommonNavigator(mContext);
            myCommonNavigator.setAdjustMode(true);
            myCommonNavigator.setAdapter(new MyCommonNavigatorAdapter(titleList, vb.viewPager));
            myCommonNavigator.setLeftPadding(DensityUtil.dp2px(mContext, 10.0));
            myCommonNavigator.setRightPadding(DensityUtil.dp2px(mContext, 10.0));
            vb.magicIndicator.setNavigator(myCommonNavigator);
            // Binds the indicator to the pager so that tab taps and swipes stay in step.
            ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
            HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
            vb.viewPager.setAdapter(adapter);
            // A limit of size - 1 (2 here) keeps all three fragments alive off screen.
            vb.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        }, 50);

    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        // Defaults to 0 when the extra is absent.
        subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
    }

    /**
     * Returns the selected tab index, 0 to 2.
     */
    public int getCurrentItem() {
        return vb.viewPager.getCurrentItem();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Writes -1 to the stored chapter id when the screen is destroyed.
        SharedPreferenceUtils.putInt(mContext, "EXAM_CHAPTER_ID_OPENED", -1);
    }
}
