/*
 * Shows a flat grid of subjects, three per row, where each cell shows the subject title and a
 * cover image, separated by horizontal and vertical whitesmoke dividers. onCreate builds the
 * adapter and asks the presenter to load subjects. showSubjects replaces the adapter data, while
 * showSubjectTree ignores tree results. A click on any cell saves the subject in shared
 * preferences, clears the stored category, adds a push tag, notifies RxBus listeners and replaces
 * this screen with ActivityMain. Back is refused through a dialog until some subject id has been
 * saved.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.bean.Subject;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;
import com.umeng.message.PushAgent;

import core.app.main.databinding.ActivitySubjectBinding;
import core.app.main.mvp.contract.SubjectPresenter;
import core.app.main.mvp.contract.SubjectView;
import core.app.main.mvp.presenter.SubjectPresenterImpl;
import downloadui.AppManager;
import core.lib.base.kit.common.DialogUtils;
import core.lib.base.kit.common.LogUtil2;
import downloadui.SpUtils;
import core.lib.base.kit.common.divider.horizontal.HorizontalDividerBuilder;
import core.lib.base.kit.common.divider.vertical.VerticalDividerBuilder;
import core.lib.base.kit.rxbus.RxBus;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import cn.pedant.SweetAlert.SweetAlertDialog;

@Deprecated
public class ActivitySubject2 extends ActivityBase<ActivitySubjectBinding, SubjectPresenter> implements SubjectView {
    public BaseQuickAdapter<Subject, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return 2131493033;
    }

    @Override
    public SubjectPresenter createPresenter() {
        return new SubjectPresenterImpl(this);
    }

    public final void initToolbar() {
        // The title is read from a string resource by id rather than set from a literal.
        mBinding.titleBar.tvTitle.setText(getString(2131820617));
        mBinding.titleBar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Both decorations use the same color and size resources, so grid lines have equal
        // thickness in both directions.
        mBinding.recyclerView.addItemDecoration(new HorizontalDividerBuilder(mContext)
                .colorResId(R.color.whitesmoke)
                .sizeResId(2131165344)
                .build());
        mBinding.recyclerView.addItemDecoration(new VerticalDividerBuilder(mContext)
                .colorResId(R.color.whitesmoke)
                .sizeResId(2131165344)
                .build());

        adapter = new BaseQuickAdapter<Subject, BaseViewHolder>(2131493312) {
            @Override
            public void convert(BaseViewHolder helper, Subject subject) {
                helper.setText(R.id.tv_body, subject.getTitle());
                // The request options use icon_default_circle as both the placeholder and the
                // error image, so a cover that is missing or fails to load still shows the default
                // icon.
                Glide.with(ActivitySubject2.this.mContext)
                        .m(subject.getCoverImg())
                        .a(RequestOptions.errorOf(R.mipmap.icon_default_circle)
                                .placeholder(R.mipmap.icon_default_circle))
                        .j(DiskCacheStrategy.DATA)
                        .x0((ImageView) helper.getView(R.id.iv_cover));
            }
        };

        adapter.setSpanSizeLookup(this::getSpanSize);
        adapter.setOnItemClickListener(this::onSubjectClick);
        mBinding.recyclerView.setAdapter(adapter);
        mPresenter.loadSubjects(new JSONObject());
    }

    // rows of view type 10 take the full row width
    private int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return adapter.getItemViewType(position) == 10 ? 3 : 1;
    }

    private void onSubjectClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // No view type is checked, so every cell counts as a selectable subject, and the subject
        // is read from the adapter's own list.
        Subject subject = adapter.getItem(position);
        SpUtils.put(mContext, "sp_key_subject_id", subject.getId());
        SpUtils.put(mContext, "sp_key_subject_name", subject.getTitle());

        // Category keys are removed because they belonged to the previously chosen subject.
        SpUtils.remove(mContext, "key_category_id");
        SpUtils.remove(mContext, "key_category_name");

        // The subject id becomes a push tag, and only a successful result is logged.
        PushAgent.getInstance(getApplicationContext()).getTagManager().addTags((isSuccess, result) -> {
            if (isSuccess) {
                LogUtil2.d("添加分类tag成功");
            }
        }, subject.getId());

        // Posts event code 5 with true on RxBus, then opens ActivityMain without a transition
        // animation and finishes, so this picker does not stay on the back stack.
        RxBus.getInstance().post(5, true);
        overridePendingTransition(0, 0);
        launchActivity(ActivityMain.class);
        finish();
    }

    @Override
    public void showSubjects(ArrayList<Subject> list) {
        // setNewData replaces the whole list, so a repeated load does not append duplicates.
        adapter.setNewData(list);
    }

    @Override
    public void showSubjectTree(ArrayList<MultiItemEntity> list) {

    }

    @Override
    public void onBackPressed() {
        // Without a saved subject id, the dialog offers exit, which closes the app through
        // AppManager, or continue, which has no listener of its own. When an id is saved, back
        // behaves normally.
        if (TextUtils.isEmpty(SpUtils.get(mContext, "sp_key_subject_id", "")
                .toString())) {
            SweetAlertDialog dialog = DialogUtils.createDialog(mContext, 3, false);
            dialog.setContentText("请选择要学习的科目");
            dialog.setCancelText("退出");
            dialog.setCancelClickListener(dialog1 -> {
                dialog1.dismiss();
                AppManager.getInstance().exit();
            });
            dialog.setConfirmText("继续");
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }
}
