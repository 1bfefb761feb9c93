/*
 * Hosts a three-page collection screen for one subject: a chapter page and two mock-paper pages,
 * all built from the subject id in the launching intent, with the mock pages differing only by
 * their last argument (1 or 2). A tab indicator is bound to the same ViewPager, so tab taps and
 * swipes stay in step. The title bar's right icon opens a confirmation dialog, and confirming it
 * posts an EXAM_DEL_COLLECT event. Incoming EXAM_COLLECT_OR_ERROR_COUNTS events update the count
 * label.
 */
package com.quaberio.kjjl.ui.qb;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.databinding.ActivityQbCollectBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.fragment.QBChapterFragment;
import com.th.kjjl.ui.qb.fragment.QBMockFragment;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class QBCollectActivity extends BaseActivity<ActivityQbCollectBinding> {


    public int subjectId;

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        // A missing extra falls back to 0, and that value is then passed to all three page
        // fragments.
        subjectId = getIntent().getIntExtra("PARAM_CONTENT",0);
    }

    @Override
    public void initData() {
        // Titles and fragments are added in lockstep, so tab i in the indicator always maps to
        // page i in the pager.
        List<String> mDataList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        mDataList.add("");
        fragmentList.add(QBChapterFragment.getInstance(subjectId,1));
        mDataList.add("");
        fragmentList.add(QBMockFragment.getInstance(subjectId, 1, 1));
        mDataList.add("");
        fragmentList.add(QBMockFragment.getInstance(subjectId, 1, 2));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        QuestionNavigatorAdapter mainCategoryAdapter = new QuestionNavigatorAdapter(mDataList, vb.viewPager);
        commonNavigator.setAdapter(mainCategoryAdapter);
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter mPagerAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        vb.viewPager.setAdapter(mPagerAdapter);
        // A limit of size minus one (2 here) keeps every page alive off screen, so switching tabs
        // does not rebuild the fragments.
        vb.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);

    }

    private void showClearConfirmDialog(View view) {
        AlertDialogUtil.show(mContext, "是否一键清除该类型下的所有试题？", v -> onClearConfirmed(v));
    }

    private void onClearConfirmed(View view) {
        // Nothing is deleted here; the deletion is left to whoever receives this event.
        postEvent(MsgCode.EXAM_DEL_COLLECT);
    }


    @Override
    public void initClick() {
        RxView.clicks(vb.mTitleBarView.getIv_right1(), view -> showClearConfirmDialog(view));
    }

    @Override
    public void handleEventMsg(EventMsg event) {
        super.handleEventMsg(event);
        if (event.code == MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS) {
            // The payload must be an Integer, or this cast throws; it is shown as plain text.
            int nums = (int) event.obj;
            vb.tvCounts.setText(nums+"");
        }
    }
}
