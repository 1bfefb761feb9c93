/*
 * Lets the user pick a subject from a three-column grid: the presenter loads items and
 * showSubjectItems fills an expandable adapter, where type-10 headers span a full row. Tapping a
 * type-20 item saves its parent chapter, then either returns the subject as JSON to the caller
 * (when the "key_bool" extra is true) or stores it as the current subject, tags push with it,
 * posts an RxBus event and opens the main screen. Back is blocked while no subject is stored,
 * offering to exit or continue.
 */
package com.zx.zxjy.activity;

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
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.zx.zxjy.bean.Subject;

import app.contract.JsonResultView;
import app.contract.SubjectView;

import app.presenter.SubjectPresenter;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import app.adapter.SubjectAdapter;

import app.event.RxBus;

import downloadui.AppManager;
import downloadui.DialogBuilder;
import dialog.ConfirmDialog;
import downloadui.Logger;
import downloadui.SpUtils;

import flavor.AppFlavor;

import java.util.ArrayList;

import core.app.main.databinding.ActivitySubjectBinding;

@Route(name = "选择科目",path = "/app/activitysubject")
public class ActivitySubject extends ActivityBase<ActivitySubjectBinding, JsonResultView> implements SubjectView{

    public SubjectAdapter subjectAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject;
    }

    /**
     * With no stored subject the app has nowhere to go, so back offers to exit the app or stay and
     * choose one.
     */
    @Override
    public void onBackPressed() {
        String sid = SpUtils.getString(context, "sp_key_subject_id", "").toString();
        if (TextUtils.isEmpty(sid)) {
            DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE, false)
                    .setMessage("请选择要学习的科目")
                    .setCancelText("退出")
                    .setOnCancelListener(dialog -> {
                        dialog.dismiss();
                        AppManager.getInstance().exitApp();
                    }).setConfirmText("继续")
                    .show();
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTitle();
        // Three columns; spanSizeFor gives type-10 headers all 3, so each header fills a row and
        // items sit three to a row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        subjectAdapter = new SubjectAdapter(new ArrayList<MultiItemEntity>());
        subjectAdapter.setSpanSizeLookup((gridLayoutManager, position) -> spanSizeFor(gridLayoutManager, position));
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> onSubjectClick(adapter, view, position));
        binding.recyclerView.setAdapter(subjectAdapter);
        // Loading starts with an empty JSON request; results arrive in showSubjectItems.
        presenter.loadSubjects(new JSONObject());
    }

    @Override
    public JsonResultView createPresenter() {
        return new SubjectPresenter(this);
    }

    @Override
    public void showSubjectItems(ArrayList<MultiItemEntity> datas) {
        // expandAll shows every header's children at once, so no section needs tapping open.
        subjectAdapter.setNewData(datas);
        subjectAdapter.expandAll();
    }

    @Override
    public void showSubjects(ArrayList<Subject> datas) {
    }

    private int spanSizeFor(GridLayoutManager gridLayoutManager, int position) {
        return subjectAdapter.getItemViewType(position) == 10 ? 3 : 1;
    }

    private void onSubjectClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type-20 items react; taps on headers are ignored.
        if (adapter.getItemViewType(position) == 20) {
            // getParentPosition finds the header index for the tapped item, and that header's
            // Subject supplies the parent id and name saved below.
            ChapterItem chapterItem = (ChapterItem) adapter.getItem(adapter.getParentPosition(adapter.getItem(position)));
            SpUtils.put(context, "sp_key_subject_parent_id", ((Subject) chapterItem.getData()).getId());
            SpUtils.put(context, "sp_key_subject_parent_name", ((Subject) chapterItem.getData()).getTitle());

            Subject data = ((Subject) ((VideoItem) adapter.getItem(position)).getData());
            if (getIntent() != null && getIntent().hasExtra("key_bool") && getIntent().getBooleanExtra("key_bool", false)) {
                // Clearing the children keeps the returned JSON to the chosen subject alone; this
                // also empties the list on the object held by the adapter.
                data.getChildren().clear();
                setResult(RESULT_OK, new Intent().putExtra("key_data", JSON.toJSONString(data)));
            } else {
                SpUtils.put(context, "sp_key_subject_id", data.getId());
                SpUtils.put(context, "sp_key_subject_name", data.getTitle());
                // The category saved for the previous subject is dropped whenever a new subject is
                // stored.
                SpUtils.remove(context, "key_category_id");
                SpUtils.remove(context, "key_category_name");
                // The subject id becomes a push tag; the callback only logs success.
                PushAgent.getInstance(getApplicationContext())
                        .getTagManager()
                        .addTags((b, result) -> onTagAdded(b, result), data.getId());
                // Notifies RxBus subscribers of code 5 that the subject changed.
                RxBus.getInstance().post(5, Boolean.TRUE);
                // Passing 0 for both animations turns off the transition into the main screen.
                overridePendingTransition(0, 0);
                openActivity(ActivityMain.class);
            }
            // Runs in both branches, so the picker always closes after a choice.
            finish();
        }
    }

    public static void onTagAdded(boolean success, ITagManager.Result result) {
        if (success)
            Logger.info("添加分类tag成功");
    }

    public final void updateTitle() {
        // The SHANXIANG_VIDEO flavor titles the screen "选择学段"; all others use "选择科目".
        if (!AppFlavor.SHANXIANG_VIDEO.equals(AppFlavor.current())) {
            binding.toolbar.titleView.setText("选择科目");
        } else {
            binding.toolbar.titleView.setText("选择学段");
        }
        binding.toolbar.toolbarView.setNavigationOnClickListener(view -> onNavigationBack(view));
    }

    /**
     * The toolbar arrow uses the same guard as the back key.
     */
    private void onNavigationBack(View view) {
        onBackPressed();
    }
}
