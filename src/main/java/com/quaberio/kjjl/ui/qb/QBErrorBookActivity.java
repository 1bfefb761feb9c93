/*
 * Shows one subject's error book as three tabbed pages (chapter practice, mock tests, past papers)
 * and lets the user pick a count from 1 to 5 that is saved locally and sent to the presenter as
 * "removeErrorBookLimitNum". initView reads the subject id, initData builds the tab fragments with
 * it and requests the user config, and the getUserConfig callback stores the server's count and
 * opens the setting dialog once. Tapping a row in that dialog stores and uploads the new count,
 * and setUserConfig confirms the save. A count event from the event bus updates the counter text.
 */
package com.quaberio.kjjl.ui.qb;

import android.app.AlertDialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbErrorBookBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.fragment.QBChapterFragment;
import com.quaberio.kjjl.ui.qb.fragment.QBMockFragment;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.th.kjjl.ui.qb.model.UserConfig;
import com.th.kjjl.ui.qb.mvpview.ExamErrorBookMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamErrorBookPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import h.s.a.a.k.p;
import h.s.a.a.k.r;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class QBErrorBookActivity extends BaseActivity<ActivityQbErrorBookBinding> implements ExamErrorBookMvpView {

    /**
     * Subject whose error book is shown. It comes from the "PARAM_CONTENT" intent extra (0 when
     * absent) and is passed to every tab fragment.
     */
    public int subjectId;

    @InjectPresenter
    public ExamErrorBookPresenter mPresenter;

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // Only the count event is handled here, after the base handling; obj is cast to int, so it
        // must carry an Integer.
        if (eventMsg.code == MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS) {
            int counts = (int) eventMsg.obj;
            vb.tvCounts.setText("" + counts);
        }
    }

    @Override
    public void initClick() {

        // Both title bar icons get listeners; the right2 icon is made visible and styled in
        // initView.
        vb.mTitleBarView.getIv_right1().setOnClickListener(this::showClearConfirmDialog);

        vb.mTitleBarView.getIv_right2().setOnClickListener(this::onSettingClick);
    }

    @Override
    public void initData() {
        List<String> list = new ArrayList<>();
        List<Fragment> data = new ArrayList<>();

        // Titles and fragments are added in pairs, so index i of list labels page i of data. The
        // third argument (1 or 2) is what separates the two mock-type pages.
        list.add("章节练习");
        data.add(QBChapterFragment.getInstance(subjectId, 2));

        list.add("模拟试题");
        data.add(QBMockFragment.getInstance(subjectId, 2, 1));

        list.add("历年真题");
        data.add(QBMockFragment.getInstance(subjectId, 2, 2));


        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(
                new QuestionNavigatorAdapter(list, vb.viewPager)
        );

        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);

        HomeFragmentPageAdapter homeFragmentPageAdapter =
                new HomeFragmentPageAdapter(getSupportFragmentManager(), data);
        vb.viewPager.setAdapter(homeFragmentPageAdapter);
        // With three pages this limit is 2, so every page stays alive and switching tabs does not
        // recreate fragments.
        vb.viewPager.setOffscreenPageLimit(data.size() - 1);

        // The result arrives later in getUserConfig, or in fail on error.
        mPresenter.getUserConfig();
    }


    @Override
    public void initView() {
        //改变状态栏颜色
        StatusBarUtil.darkMode(this, true);

        // initData passes this to the fragments, so it must be set before initData runs.
        this.subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);
        vb.mTitleBarView.getIv_right2().setVisibility(View.VISIBLE);
        vb.mTitleBarView.getIv_right2().setImageResource(R.mipmap.icon_setting);
        // setImageTintList exists only from API 21, so older devices keep the icon's own colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vb.mTitleBarView.getIv_right2().setImageTintList(getResources().getColorStateList(R.color.text_black));
        }
    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void fail(int tag, String error) {
        // Failures of any request tag are shown the same way; the tag is ignored.
        showNetError(error);
    }

    /**
     * Asks whether to clear every question under this subject.
     */
    private void showClearConfirmDialog(View view) {
        SweetAlertDialog confirmDialog = r.c(this, 0, false);
        confirmDialog.setTitleText("提示");
        confirmDialog.setContentText("是否一键清除该科目下所有试题");
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("确定");
        confirmDialog.setConfirmClickListener(dialog -> {
            dialog.dismiss();
        });
        confirmDialog.show();
    }

    @Override
    public void getErrorChapterListSuccess(QBCollectBean qbCollectBean) {

    }

    @Override
    public void getErrorMockListSuccess(QBCollectBean qbCollectBean) {

    }

    private void onSettingClick(View view) {
        showSettingDialog();
    }

    /**
     * Built once by showSettingDialog and reused; the dismiss and row handlers are reachable only
     * from its views, so it is set when they run.
     */
    public AlertDialog settingDialog;

    private void dismissSettingDialog(View view) {
        settingDialog.dismiss();
    }

    /**
     * Example: stored value 3 and row 1 tapped gives oldIndex 3, stores 2, and redraws rows 2 and
     * 1, so convert clears the old mark and draws the new one. It then sends
     * removeErrorBookLimitNum = 2.
     */
    private void onErrorCountSelected(BaseQuickAdapter viewBinder, View viewHolder, int position) {
        settingDialog.dismiss();
        // the stored count is 1-based, adapter positions are 0-based
        int oldIndex = (int) p.a(this, "sp_key_error_count_to_remove_error_book", -1);
        p.b(this, "sp_key_error_count_to_remove_error_book", position + 1);
        // The new value is stored first, so convert sees it when these rows are re-bound.
        viewBinder.notifyItemChanged(oldIndex - 1);
        viewBinder.notifyItemChanged(position);
        Map<String, Integer> request = new LinkedHashMap<>();
        request.put("removeErrorBookLimitNum", position + 1);
        mPresenter.setUserConfig(request);
    }

    private void onShowTipsChanged(CompoundButton buttonView, boolean isChecked) {
        // Same key that getUserConfig checks to decide whether to open the dialog by itself.
        p.b(this, "sp_key_show_error_count_to_remove_error_book_tips", isChecked);
    }


    private void showSettingDialog() {
        // Lazy build: the view, adapter and listeners are created only on the first call.
        if (null == settingDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.view_select_error_count_to_remove_error_book, null);
            View titleView = view.findViewById(R.id.tvTitle);
            titleView.setOnClickListener(this::dismissSettingDialog);
            RecyclerView recyclerView = view.findViewById(R.id.rvList);
            List<String> dataList = new ArrayList<>();
            // Rows 0 to 4 stand for counts 1 to 5, because the stored value is always position +
            // 1.
            dataList.add("1 次");
            dataList.add("2 次");
            dataList.add("3 次");
            dataList.add("4 次");
            dataList.add("5 次");

            BaseQuickAdapter viewBinder = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_error_count_to_remove_error_book, dataList) {
                @Override
                public void convert(BaseViewHolder viewHolder, String s) {
                    viewHolder.setText(R.id.tvText, s);
                    // Compares the 1-based row number with the stored value; the default -1
                    // matches no row, so nothing is highlighted.
                    if (viewHolder.getAdapterPosition() + 1 == (int) p.a(QBErrorBookActivity.this, "sp_key_error_count_to_remove_error_book", -1)) {
                        viewHolder.setTextColor(R.id.tvText, QBErrorBookActivity.this.getResources().getColor(R.color.orangered));
                        viewHolder.setVisible(R.id.tvFlag, true);
                    } else {
                        viewHolder.setTextColor(R.id.tvText, QBErrorBookActivity.this.getResources().getColor(R.color.text_black));
                        viewHolder.setVisible(R.id.tvFlag, false);
                    }
                }
            };
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(viewBinder);
            viewBinder.setOnItemClickListener((adapter, view1, position) -> {
                onErrorCountSelected(adapter, view1, position);
            });
            CheckBox cbBox = view.findViewById(R.id.cbBox);
            cbBox.setOnCheckedChangeListener(this::onShowTipsChanged);
            builder.setView(view);
            settingDialog = builder.create();
        }
        settingDialog.show();
    }

    @Override
    public void getUserConfig(UserConfig userConfig) {
        if (null != userConfig) {
            // Only a positive server value replaces the local one; 0 or less keeps what is already
            // stored.
            if (userConfig.getRemoveErrorBookLimitNum() > 0) {
                p.b(this, "sp_key_error_count_to_remove_error_book", userConfig.getRemoveErrorBookLimitNum());
            }
        }
        // Also reached when userConfig is null. The flag is set before the dialog opens, so the
        // dialog opens by itself only while the flag is still false.
        boolean alreadyShowTips = (boolean) p.a(this, "sp_key_show_error_count_to_remove_error_book_tips", false);
        if (!alreadyShowTips) {
            p.b(this, "sp_key_show_error_count_to_remove_error_book_tips", true);
            showSettingDialog();
        }
    }


    @Override
    public void setUserConfig(String msg) {
        // Shown after the presenter reports a successful save; msg is not used and the text is
        // fixed.
        SweetAlertDialog confirmDialog = r.b(this, 2);
        confirmDialog.setContentText("操作成功");
        confirmDialog.show();
    }
}
