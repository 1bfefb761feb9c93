/*
 * Lets the user write a note for a course video and submit it, either as a new note or as a change
 * to an existing one. The ids come from intent extras, and noteId decides the title and whether
 * the note id is sent. Submitting checks the content, builds a JSON request and passes it to the
 * presenter. The presenter's reply message is shown in a dialog, and confirming it returns
 * RESULT_OK and closes the screen.
 */
package com.zx.zxjy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import app.binding.ActivityCourseNodeAddBinding;
import app.contract.GenericView;
import app.contract.SendAcceptView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import app.presenter.AddItemPresenter;

import dialog.ConfirmDialog;

import downloadui.DialogBuilder;
import downloadui.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityCourseNodeAdd extends ActivityBase<ActivityCourseNodeAddBinding, SendAcceptView> implements GenericView<ActivityEvent> {
    public String courseId, chapterId, videoId, noteId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_note_add;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("KEY_ID");
        chapterId = getIntent().getStringExtra("KEY_ID1");
        videoId = getIntent().getStringExtra("KEY_ID2");
        // When KEY_ID3 is missing, noteId is null and the screen works in add mode.
        noteId = getIntent().getStringExtra("KEY_ID3");
        Logger.log(String.format("%s,%s,%s,%s", courseId, chapterId, videoId, noteId));
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbarLayout.titleText.setText(TextUtils.isEmpty(noteId) ? "添加笔记" : "修改笔记");
        binding.submitButton.setOnClickListener(v -> onSubmitClicked(v));
    }

    private void onSubmitClicked(View v) {
        submitNote();
    }

    @Override
    public SendAcceptView createPresenter() {
        return new AddItemPresenter(this);
    }

    @Override
    public void onGenericMessage(String message) {
        // Every generic message from the presenter is shown as a success dialog whose confirm
        // button ends the screen.
        DialogBuilder.create(context, ConfirmDialog.SUCCESS_TYPE, false).setMessage(message).setOnConfirmListener(dialog -> onNoteSaved(dialog)).show();
    }

    private void onNoteSaved(ConfirmDialog dialog) {
        dialog.dismiss();
        // RESULT_OK tells the launching screen that the note was saved.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public final void submitNote() {
        String content = binding.contentInput.getText().toString();
        // Empty content stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入笔记内容.");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", courseId);
        jsonObject.put("chapterId", chapterId);
        jsonObject.put("videoId", videoId);
        jsonObject.put("accountId", LoginUtil.getUser().getId());
        // noteId is sent only when editing, so a new note's request has no noteId key.
        if (!TextUtils.isEmpty(noteId))
            jsonObject.put("noteId", noteId);
        jsonObject.put("content", content);
        // Uses local time in the yyyy-MM-dd HH:mm:ss format; for example, 2:05:09 PM appears as
        // 14:05:09.
        jsonObject.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        presenter.onSendAccepted(new SendBase<>(jsonObject));
    }
}
