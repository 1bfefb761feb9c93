/*
 * Lets the user write a note for one chapter of a course and submit it. initData copies the course
 * and chapter names and ids from the intent extras into fields. The commit button reaches
 * submitNote through OnClick; submitNote checks the text and sends it together with those fields
 * and the user's id. On code 200 it posts REFRESH_NOTELIST over EventBus and closes the screen.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.zhongxinvideo.bean.ChooseClassBean;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quaberio.kjjl.R;

import e.l.c.k.HttpClient;
import e.l.c.k.JsonCallback;
import e.l.c.o.ApiManager;
import e.l.c.o.EventCode;
import e.l.c.o.EventMessage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;


/**
 * 发布笔记
 */
public class ActivitySubEditNote extends UIActivity {

    @BindView(R.id.btn_commit)
    public AppCompatButton commit;
    @BindView(R.id.top_bar)
    public QMUITopBarLayout mTopBar;
    @BindView(R.id.ed_content)
    public EditText content;
    public String courseName;
    public int courseId;
    public int chapterId;
    public String chapterName;

    @OnClick({R.id.btn_commit})
    public void OnClick(View view) {
        // Only btn_commit is wired to this handler, so the check simply confirms which view was
        // clicked.
        if (view == commit) {
            submitNote();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subedit_note;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras both names stay null and both ids stay 0, and submitNote sends those
        // values unchanged.
        if (bundle != null) {
            courseName = bundle.getString("CourseName");
            chapterName = bundle.getString("ChapterName");
            courseId = bundle.getInt("CourseId");
            chapterId = bundle.getInt("ChapterId");
        }

    }

    @Override
    public void initView() {
        initTopBar();
    }

    @Override
    public void initListener() {

    }

    public final void submitNote() {
        // Trimming first turns whitespace-only input such as "   " into "", which the empty check
        // rejects with a toast, so nothing is sent.
        String contents = content.getText().toString().trim();
        if (StringUtils.isEmpty(contents)) {
            ToastUtils.showShort("内容还没有写？");
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("CourseId", courseId);
        httpParams.put("CourseName", courseName);
        httpParams.put("Uid", ApiManager.h().getData().getId());
        httpParams.put("ChapterName", chapterName);
        httpParams.put("ChapterId", chapterId);
        httpParams.put("text", contents);
        // The request carries six fields: the course and chapter ids and names set in initData,
        // the user's id, and the trimmed text.
        HttpClient.a(ApiManager.g().d, httpParams, new JsonCallback<ChooseClassBean>(this, ChooseClassBean.class) {
            @Override
            public void onSuccess(Response<ChooseClassBean> response) {
                super.onSuccess(response);
                // Any other code does nothing here beyond JsonCallback's own onSuccess, so the
                // screen stays open and the text is kept.
                if (response.body().getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    // The event is posted before the screen is finished, so a subscriber listening
                    // for REFRESH_NOTELIST can reload and include the new note.
                    EventBus.getDefault().post(new EventMessage<>(EventCode.REFRESH_NOTELIST, "刷新"));
                    ActivityUtils.finishActivity(ActivitySubEditNote.class);
                }

            }
        });

    }


    /**
     * 标题栏
     */
    public final void initTopBar() {
        mTopBar.setTitle(getString(R.string.vide_note));
        mTopBar.addLeftImageButton(R.mipmap.icon_return, R.id.topbar_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ActivitySubEditNote.class);
            }
        });

    }


}
