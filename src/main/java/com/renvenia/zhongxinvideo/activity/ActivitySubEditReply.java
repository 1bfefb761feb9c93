/*
 * Screen for posting a reply to an answer. The answer id arrives as the AnswerId int extra, the
 * commit button sends the trimmed text with the user id, and a response with code 200 closes the
 * screen.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.client.app.data.DataManager;
import com.client.app.http.HttpRequest;
import com.client.app.http.JsonCallback;
import com.renvenia.zhongxinvideo.bean.ChooseClassBean;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quaberio.kjjl.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;


/**
 * 功能：发布回复
 */
public class ActivitySubEditReply extends UIActivity {


    @BindView(R.id.mTopBar)
    public QMUITopBarLayout mTopBar;

    @BindView(R.id.content)
    public EditText content;
    @BindView(R.id.btn_commit)
    public AppCompatButton commit;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_edit_reply;
    }

    @Override
    public void initView() {
        initTopBar();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // getInt returns 0 when the key is absent, and with no extras at all answerId keeps
            // its default of 0.
            answerId = extras.getInt("AnswerId");
        }
    }

    public int answerId;


    @OnClick({R.id.btn_commit})
    public void OnClick(View view) {
        // Acts only when the clicked view is the bound commit button.
        if (view == commit) {
            submitReply();
        }
    }

    /**
     * Empty or whitespace-only text only shows a toast and sends nothing. On code 200 it shows
     * 发布成功 and finishes this screen; other codes get nothing here beyond what the JsonCallback
     * superclass does.
     */
    public final void submitReply() {
        String mContent = content.getText().toString().trim();
        if (StringUtils.isEmpty(mContent)) {
            ToastUtils.showShort("内容还没有写？");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("AnswerId", answerId);
        // Requires a logged-in user, since the id is read through DataManager.getUser().getData().
        params.put("Uid", DataManager.getUser().getData().getId());
        params.put("Content", mContent);

        HttpRequest.post(DataManager.getUrls().replyUrl, params, new JsonCallback<ChooseClassBean>(this, ChooseClassBean.class) {
            @Override
            public void onSuccess(Response<ChooseClassBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 200) {
                    ToastUtils.showShort("发布成功");
                    ActivityUtils.finishActivity(ActivitySubEditReply.class);
                }
            }
        });
    }


    /**
     * 标题栏
     */

    public final void initTopBar() {
        mTopBar.setTitle(getString(R.string.sub_course_reply));
        // The left close icon finishes this activity the same way a successful post does.
        mTopBar.addLeftImageButton(R.drawable.ic_black_close_24dp, R.id.topbar_right_text_button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ActivitySubEditReply.class);
            }
        });
    }


}
