/*
 * Shows the error-question book for one subject as a tabbed pager and lets the user pick a limit
 * from 1 to 5 that is kept in local preferences and sent to the server as removeErrorBookLimitNum.
 * initView reads the subject id and shows the settings icon, then initData builds the tabs and
 * their fragments and asks the presenter for the user config. The config callback caches the
 * server's limit and opens the setting dialog automatically the first time. The presenter's save
 * callback confirms the change, and count events from elsewhere in the app update the header
 * counter.
 */
package com.th.kjjl.ui.qb;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityQbErrorBookBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.fragment.QBChapterFragment;
import com.th.kjjl.ui.qb.fragment.QBMockFragment;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.th.kjjl.ui.qb.model.UserConfig;
import com.th.kjjl.ui.qb.mvpview.ExamErrorBookMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamErrorBookPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import downloadui.DialogBuilder;
import downloadui.SpUtils;

import flavor.AppFlavor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class QBErrorBookActivity extends BaseActivity<ActivityQbErrorBookBinding> implements ExamErrorBookMvpView {

    @InjectPresenter
    ExamErrorBookPresenter mPresenter;
    /**
     * Read from the "PARAM_CONTENT" extra in initView, defaulting to 0; it must be set before
     * initData, because each fragment receives it when it is created.
     */
    int subjectId;

    @Override
    public void setUserConfig(String dataValue) {
        // Runs after the presenter saves the limit chosen in the dialog; the returned value is
        // ignored and only a success tip is shown.
        DialogBuilder.tip(this, 2).setMessage("操作成功").show();
    }

    @Override
    public void getUserConfig(UserConfig userConfig) {

        // Only a positive server value overwrites the local limit, so a missing config or a zero
        // keeps whatever the user last chose on this device.
        if (userConfig != null && userConfig.getRemoveErrorBookLimitNum() > 0) {
            SpUtils.put(this, "sp_key_error_count_to_remove_error_book", userConfig.getRemoveErrorBookLimitNum());
        }

        // The tips flag is set to true before the dialog opens, so it appears automatically only
        // once; the dialog's checkbox writes the same flag, so unchecking it makes the dialog open
        // again on the next config load.
        boolean show = SpUtils.getBoolean(this, "sp_key_show_error_count_to_remove_error_book_tips", false);
        if (!show) {
            SpUtils.put(this, "sp_key_show_error_count_to_remove_error_book_tips", true);
            showSettingDialog();
        }
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void getErrorMockListSuccess(QBCollectBean data) {

    }

    @Override
    public void getErrorChapterListSuccess(QBCollectBean data) {

    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS) {
            // Assumes the event carries an Integer: another type throws ClassCastException and
            // null fails on unboxing.
            int counts = (int) msg.obj;
            vb.tvCounts.setText("" + counts);
        }
    }

    @Override
    public void initClick() {
        vb.mTitleBarView.getIv_right1().setOnClickListener(v -> {
            DialogBuilder.confirm(this, 0, false).setTitle("提示").setMessage("是否一键清除该科目下所有试题").setCancelText("取消").setConfirmText("确定").setOnConfirmListener(dialog -> dialog.dismiss()).show();
        });

        vb.mTitleBarView.getIv_right2().setOnClickListener(v -> {
            showSettingDialog();
        });
    }

    /**
     * Built lazily on first use and then reused, so the adapter, listeners and checkbox state
     * carry over between openings.
     */
    AlertDialog settingDialog;

    private void showSettingDialog() {
        if (settingDialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.view_select_error_count_to_remove_error_book, null);

            View tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setOnClickListener(v -> {
                // The lambda reads the settingDialog field, which is assigned before the dialog
                // can be shown or clicked.
                settingDialog.dismiss();
            });

            RecyclerView rvList = view.findViewById(R.id.rvList);

            // Row position p stands for limit p + 1; for example, tapping "3 次" at position 2
            // stores 3.
            List<String> items = new ArrayList<>();
            items.add("1 次");
            items.add("2 次");
            items.add("3 次");
            items.add("4 次");
            items.add("5 次");

            BaseQuickAdapter<String, BaseViewHolder> mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_error_count_to_remove_error_book, items) {

                @Override
                public void convert(BaseViewHolder holder, String item) {
                    holder.setText(R.id.tvText, item);
                    // Highlights the row whose position + 1 equals the stored limit; with the
                    // default of -1, no row is highlighted.
                    if (holder.getAdapterPosition() + 1 == SpUtils.getInt(QBErrorBookActivity.this, "sp_key_error_count_to_remove_error_book", -1)) {
                        holder.setTextColor(R.id.tvText, getResources().getColor(R.color.orangered))
                                .setVisible(R.id.tvFlag, true);
                    } else {
                        holder.setTextColor(R.id.tvText, getResources().getColor(R.color.text_black))
                                .setVisible(R.id.tvFlag, false);
                    }
                }
            };

            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                settingDialog.dismiss();

                // The old limit is read before it is overwritten so its row can be redrawn without
                // the highlight; for example, an old limit of 2 and a tap at position 4 store 5
                // and refresh rows 1 and 4.
                int preIndex = SpUtils.getInt(this, "sp_key_error_count_to_remove_error_book", -1);
                SpUtils.put(this, "sp_key_error_count_to_remove_error_book", position + 1);

                mAdapter.notifyItemChanged(preIndex - 1);
                mAdapter.notifyItemChanged(position);

                //调用接口保存到用户设置
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("removeErrorBookLimitNum", position + 1);
                // The local value is already saved; the server result only shows a tip on success
                // or goes to fail.
                mPresenter.setUserConfig(params);
            });

            CheckBox cbBox = view.findViewById(R.id.cbBox);
            cbBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Writes the auto-show flag that getUserConfig checks.
                SpUtils.put(this, "sp_key_show_error_count_to_remove_error_book_tips", isChecked);
            });

            builder.setView(view);
            settingDialog = builder.create();
        }
        settingDialog.show();
    }

    @Override
    public void initData() {
        List<String> tabTitles = new ArrayList();
        List<Fragment> fragmentList = new ArrayList<>();

        // The chapter tab is skipped for the QIHUI_VIDEO flavor, giving 3 tabs instead of 4;
        // titles and fragments are always added in pairs so their indices stay aligned.
        if(AppFlavor.current() !=AppFlavor.QIHUI_VIDEO) {
            tabTitles.add("章节练习");
            // Every fragment gets 2 as its second argument; the mock fragments are told apart only
            // by their last argument, 1, 2 or 3.
            fragmentList.add(QBChapterFragment.getInstance(subjectId, 2));
        }

        tabTitles.add("模拟试题");
        fragmentList.add(QBMockFragment.getInstance(subjectId, 2, 1));
        tabTitles.add("历年真题");
        fragmentList.add(QBMockFragment.getInstance(subjectId, 2, 2));
        tabTitles.add("阅后即焚");
        fragmentList.add(QBMockFragment.getInstance(subjectId, 2, 3));


        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        // The navigator adapter gets the pager so a tab tap can switch pages, and ViewPagerHelper
        // feeds page scrolls back to the indicator.
        QuestionNavigatorAdapter navigatorAdapter = new QuestionNavigatorAdapter(tabTitles, vb.viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter pageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        vb.viewPager.setAdapter(pageAdapter);
        // Keeps every page alive; for example, 4 tabs give a limit of 3, so no tab reloads when
        // the user switches back to it.
        vb.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);

        // Requested after the pager is built, because the callback may open the setting dialog on
        // top of it.
        mPresenter.getUserConfig();
    }

    @Override
    public void initView() {

        StatusBarUtil.immersive(this);
        StatusBarUtil.setPadding(this, vb.llTop);

        subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);
        // The second right icon becomes the settings button, tinted white; initClick binds it to
        // the setting dialog.
        vb.mTitleBarView.getIv_right2().setVisibility(View.VISIBLE);
        vb.mTitleBarView.getIv_right2().setImageResource(R.mipmap.icon_setting);
        vb.mTitleBarView.getIv_right2().setImageTintList(getResources().getColorStateList(R.color.white));
    }
}
