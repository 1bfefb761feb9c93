/*
 * Collects the note text typed on this screen and builds a JSON request from it, the VideoInfo
 * passed in the launching Intent under "key_data", the current user's id and a timestamp, then
 * hands the request to the presenter. When onNoteAdded is called with a message, a confirmation
 * dialog shows that message, and confirming it returns RESULT_OK to the caller and closes the
 * screen. The toolbar title reads 添加笔记 ("add note"). onCourseLoaded is part of the view contract
 * and does nothing here.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import com.fenterex.app.librarycore.activity.ActivityBase;

import modules.account.data.local.store.UserManager;
import modules.core.library.common.util.DialogUtils;
import app.binding.ActivityCourseNodeAddBinding;
import modules.education.video.mvp.contract.ICourseNodeAddPresenter;
import modules.education.video.mvp.contract.ICourseNodeAddView;
import modules.education.video.mvp.presenter.CourseNodeAddPresenter;
import modules.view.core.event.ViewEvent;
import dialog.ConfirmDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityCourseNodeAdd extends ActivityBase<ActivityCourseNodeAddBinding, ICourseNodeAddPresenter> implements ICourseNodeAddView<ViewEvent> {

    @Override
    public ICourseNodeAddPresenter createPresenter() {
        return new CourseNodeAddPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131492926;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ActivityCourseNodeAddBinding)this.binding).toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);
        ((ActivityCourseNodeAddBinding)this.binding).toolbarLayout.tvTitle.setText("添加笔记");

        ((ActivityCourseNodeAddBinding)this.binding).btnSubmit.setOnClickListener(this::onSubmitClick);

    }
    private void onBackClick(View v){
        onBackPressed();
    }

    private void onSubmitClick(View v){
        submitNote();
    }

    /**
     * 提交笔记
     */
    public final void submitNote(){
        String content = ((ActivityCourseNodeAddBinding)this.binding).etContent.getText().toString();
        // TextUtils.isEmpty is true only for null or zero-length text, so text made only of spaces
        // passes this check and is submitted.
        if(TextUtils.isEmpty(content)){
            showWarning("请输入笔记内容.");
            return;
        }

        // The launcher must put a VideoInfo as a JSON string under "key_data"; its course, chapter
        // and video ids become the note's keys.
        String data = getIntent().getStringExtra("key_data");
        VideoInfo videoInfo = JSON.parseObject(data, VideoInfo.class);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", videoInfo.getCourseId());
        jsonObject.put("chapterId", videoInfo.getChapterId());
        jsonObject.put("videoId", videoInfo.getVideoId());
        // The account id is taken from whichever user UserManager currently holds.
        jsonObject.put("accountId", UserManager.getUser().getId());
        jsonObject.put("content", content);
        // createTime uses the device's default time zone, formatted as year-month-day
        // hour:minute:second on a 24-hour clock.
        jsonObject.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

        presenter.addNote(new SendBase<>(jsonObject));
    }

    @Override
    public void onNoteAdded(String des) {
        // The dialog text is the message passed to onNoteAdded; dialog type 2 and the false flag
        // are passed to DialogUtils as they stand.
        ConfirmDialog confirmDialog = DialogUtils.createDialog(context, 2, false);
        confirmDialog.setContent(des);
        confirmDialog.setConfirmListener(this::onSaveDialogConfirm);
        confirmDialog.show();
    }
    private void onSaveDialogConfirm(ConfirmDialog dialog){
        dialog.dismiss();

        // RESULT_OK tells the activity that started this one that a note was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCourseLoaded(Course course) {

    }
}
