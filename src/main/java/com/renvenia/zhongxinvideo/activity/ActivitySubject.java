/*
 * Lets the user pick a subject from a two-level tree shown in a three-column grid, where parent
 * rows span the full width and child rows fill single cells. onCreate builds an empty
 * SubjectAdapter and asks the presenter to load subjects. The tree reaches the screen through
 * showSubjectTree, which fills and expands the adapter. Clicking a child row does one of two
 * things: if the launching intent carries key_bool true, it returns that subject to the caller as
 * JSON; otherwise it saves the subject in shared preferences and opens ActivityMain.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.bean.Subject;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.umeng.message.PushAgent;

import core.app.main.adapter.SubjectAdapter;
import core.app.main.databinding.ActivitySubjectBinding;
import core.app.main.mvp.contract.SubjectPresenter;
import core.app.main.mvp.contract.SubjectView;
import core.app.main.mvp.presenter.SubjectPresenterImpl;
import core.flavor.build.config.ConstantApp;
import downloadui.AppManager;
import core.lib.base.kit.common.DialogUtils;
import core.lib.base.kit.common.LogUtil2;
import downloadui.SpUtils;
import core.lib.base.kit.entity.ChildItem;
import core.lib.base.kit.entity.ParentItem;
import core.lib.base.kit.rxbus.RxBus;

import java.util.ArrayList;
import cn.pedant.SweetAlert.SweetAlertDialog;

@Route(path = "/app/activitysubject", name = "选择科目")
public class ActivitySubject extends ActivityBase<ActivitySubjectBinding, SubjectPresenter> implements SubjectView {
    public SubjectAdapter adapter;

    @Override
    public int getLayoutId() {
        return 2131493033;
    }

    @Override
    public SubjectPresenter createPresenter() {
        return new SubjectPresenterImpl(this);
    }

    public final void initToolbar() {
        // The SHANXIANG_VIDEO build titles the page as choosing a study stage, and every other
        // build titles it as choosing a subject.
        if (ConstantApp.SHANXIANG_VIDEO != ConstantApp.current()) {
            mBinding.titleBar.tvTitle.setText("选择科目");
        } else {
            mBinding.titleBar.tvTitle.setText("选择学段");
        }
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
        adapter = new SubjectAdapter(new ArrayList<>());
        adapter.setSpanSizeLookup(this::getSpanSize);
        adapter.setOnItemClickListener(this::onSubjectClick);
        mBinding.recyclerView.setAdapter(adapter);
        // The request carries an empty JSON object, and results appear only through
        // showSubjectTree, since showSubjects does nothing here.
        mPresenter.loadSubjects(new JSONObject());
    }

    // parent rows (view type 10) take the full row width
    private int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // With three spans per row, a parent takes all 3 and sits alone, while each child takes 1,
        // so three children share a row.
        return adapter.getItemViewType(position) == 10 ? 3 : 1;
    }

    private void onSubjectClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // only child rows (view type 20) select a subject
        if (baseQuickAdapter.getItemViewType(position) == 20) {
            // getParentPosition finds the header that owns the clicked child, and its id and title
            // are saved before the key_bool mode is checked, so both branches store them.
            ParentItem parentItem = (ParentItem) baseQuickAdapter.getItem(baseQuickAdapter.getParentPosition(baseQuickAdapter.getItem(position)));
            SpUtils.put(mContext, "sp_key_subject_parent_id", ((Subject) parentItem.getData()).getId());
            SpUtils.put(mContext, "sp_key_subject_parent_name", ((Subject) parentItem.getData()).getTitle());

            ChildItem childItem = (ChildItem) baseQuickAdapter.getItem(position);
            Subject subject = (Subject) childItem.getData();

            if (getIntent() != null && getIntent().hasExtra("key_bool")
                    && getIntent().getBooleanExtra("key_bool", false)) {
                // Clearing children keeps nested entries out of the key_data JSON, but it also
                // mutates the subject object still held by the adapter.
                subject.getChildren().clear();
                setResult(RESULT_OK, new Intent()
                        .putExtra("key_data", JSON.toJSONString(subject)));
            } else {
                SpUtils.put(mContext, "sp_key_subject_id", subject.getId());
                SpUtils.put(mContext, "sp_key_subject_name", subject.getTitle());

                // Stored category keys are dropped because they were chosen under the previous
                // subject.
                SpUtils.remove(mContext, "key_category_id");
                SpUtils.remove(mContext, "key_category_name");

                // The subject id is registered as a push tag, and the callback only logs success.
                PushAgent.getInstance(getApplicationContext()).getTagManager().addTags((isSuccess, result) -> {
                    if (isSuccess) {
                        LogUtil2.d("添加分类tag成功");
                    }
                }, subject.getId());

                // Event code 5 with true goes to RxBus subscribers, and
                // overridePendingTransition(0, 0) removes the transition animation before
                // ActivityMain is launched.
                RxBus.getInstance().post(5, true);
                overridePendingTransition(0, 0);
                launchActivity(ActivityMain.class);
            }
            finish();
        }
    }

    @Override
    public void showSubjects(ArrayList<Subject> list) {

    }

    @Override
    public void showSubjectTree(ArrayList<MultiItemEntity> list) {
        // expandAll runs after setNewData so child rows show at once instead of only the parent
        // headers.
        adapter.setNewData(list);
        adapter.expandAll();
    }

    @Override
    public void onBackPressed() {
        // Only sp_key_subject_id is checked, so even in key_bool mode back is refused until a
        // subject has been saved once. In that case the exit button closes the whole app through
        // AppManager, and the continue button gets no listener of its own.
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
