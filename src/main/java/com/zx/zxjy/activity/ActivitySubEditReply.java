/*
 * Lets a user write a reply to an answer: initData reads the AnswerId extra, initView sets the top
 * bar, and the commit button posts the answer id, the current user's id and the trimmed text to
 * the reply URL. A response code of 200 shows a toast and closes the screen; any other code leaves
 * it open.
 */
package com.zx.zxjy.activity;

import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.th.kjjl.R;
import com.zx.zxjy.bean.ChooseClassBean;
import com.zx.zxjy.common.UIActivity;
import com.zx.zxjy.http.DialogCallback;
import com.zx.zxjy.http.HttpRequest;
import app.common.AppCleaner;

public class ActivitySubEditReply extends UIActivity {

    @BindView(com.renvenia.zhongxinvideo.R.id.topbar)
    QMUITopBarLayout mTopBar;

    @BindView(com.renvenia.zhongxinvideo.R.id.et_content)
    EditText content;

    @BindView(R.id.btn_commit)
    AppCompatButton commit;

    /**
     * Stays 0 when the intent has no extras or no "AnswerId" entry.
     */
    public int answerId;

    @OnClick({R.id.btn_commit})
    public void OnClick(View view) {
        // Only the commit button is wired to this handler, so other views do nothing.
        if (view == commit) {
            submitReply();
        }
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.activity_subeditnote;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null)
            answerId = bundle.getInt("AnswerId");
    }

    @Override
    public void initView() {
        initTopBar();
    }

    public final void submitReply() {
        // Trimmed first, so text made only of whitespace counts as empty and is not sent.
        String data = content.getText().toString().trim();
        if (StringUtils.isEmpty(data)) {
            ToastUtils.showShort("内容还没有写？");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("AnswerId", answerId);
        params.put("Uid", AppCleaner.getUser().getData().getId());
        params.put("Content", data);
        HttpRequest.post(AppCleaner.getHttpClient().replyUrl, params, new DialogCallback<ChooseClassBean>(this, ChooseClassBean.class) {
            @Override
            public void onSuccess(Response<ChooseClassBean> response) {
                super.onSuccess(response);
                // Only code 200 closes the screen, so the user can retry after any other code.
                if (response.body().getCode() == 200) {
                    ToastUtils.showShort("发布成功");
                    ActivityUtils.finishActivity(ActivitySubEditReply.class);
                }
            }
        });
    }

    public final void initTopBar() {
        mTopBar.setTitle(getString(com.renvenia.zhongxinvideo.R.string.aq_text15));
        mTopBar.addLeftImageButton(com.renvenia.zhongxinvideo.R.mipmap.icon_fanhui, com.renvenia.zhongxinvideo.R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes every open instance of this activity, the same call used after a
                // successful post.
                ActivityUtils.finishActivity(ActivitySubEditReply.class);
            }
        });
    }

}
