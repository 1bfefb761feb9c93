/*
 * Lets the user ask a question about one exam question. The subject id, exam id and question id
 * arrive as intent extras (PARAM_ID, PARAM_ID2, PARAM_ID3), and the ask button sends them to the
 * presenter together with the typed text. A loading indicator covers the request and is dismissed
 * in both the success and the failure callback. On success a toast is shown and the screen closes.
 */
package com.quaberio.kjjl.ui.qb;

import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbAskBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qb.mvpview.ExamQAMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamQAPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class QBAskActivity extends BaseActivity<ActivityQbAskBinding> implements ExamQAMvpView {

    @InjectPresenter
    public ExamQAPresenter examQAPresenter;

    public int subjectId, questionId;
    public String examId;

    @Override
    public void initView() {
        // The int ids default to 0 when the extra is missing, and examId is then null.
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        questionId = getIntent().getIntExtra("PARAM_ID3", 0);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvAsk, v -> submitAsk(v));
    }

    private void submitAsk(View v) {
        // Input that is empty or only whitespace sends nothing. The blank check uses the trimmed
        // text, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(vb.etContent.getText().toString().trim())) return;
        showLoading();
        examQAPresenter.addAsk(subjectId, examId, questionId, vb.etContent.getText().toString());
    }

    @Override
    public void getAskListSuccess(Page page, List<QABean> beanList) {

    }

    @Override
    public void addAskSuccess() {
        dismissLoading();
        ToastUtil.show(mContext, "");
        // Closes the screen once the question is added, so a second tap cannot send it again from
        // this screen.
        finish();
    }

    @Override
    public void getAskDetailSuccess(QABean bean) {

    }

    @Override
    public void fail(int code, String msg) {
        dismissLoading();
        showNetError(msg);
    }
}
