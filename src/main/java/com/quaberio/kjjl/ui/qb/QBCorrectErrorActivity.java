/*
 * Collects an error report for one exam question and submits it through the injected presenter.
 * The exam id (a string) and the paper and question ids (ints, defaulting to 0) come from intent
 * extras. Tapping the title bar's right text builds the report text and shows a loading indicator.
 * The presenter then calls back either correctErrorSuccess, which hides the indicator and closes
 * the screen, or fail, which hides it and shows the message.
 */
package com.quaberio.kjjl.ui.qb;

import android.view.View;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbCorrectErrorBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.ui.qb.mvpview.QBCorrectErrorMvpView;
import com.th.kjjl.ui.qb.presenter.QBCorrectErrorPresenter;
import com.quaberio.kjjl.widget.RxView;

public class QBCorrectErrorActivity extends BaseActivity<ActivityQbCorrectErrorBinding> implements QBCorrectErrorMvpView {

    public int pagerId;
    public int questionId;
    public String examId;

    @InjectPresenter
    public QBCorrectErrorPresenter qbCorrectErrorPresenter;

    @Override
    public void initView() {
        examId = getIntent().getStringExtra("PARAM_ID");
        pagerId = getIntent().getIntExtra("PARAM_ID2", 0);
        questionId = getIntent().getIntExtra("PARAM_ID3", 0);
    }

    @Override
    public void initData() {

    }

    private void submitCorrectError(View view) {
        // At least one of the eight category boxes must be checked, or a toast is shown and
        // nothing is sent; free text alone cannot be submitted.
        if (!vb.cb1.isChecked()
                && !vb.cb2.isChecked()
                && !vb.cb3.isChecked()
                && !vb.cb4.isChecked()
                && !vb.cb5.isChecked()
                && !vb.cb6.isChecked()
                && !vb.cb7.isChecked()
        && !vb.cb8.isChecked()) {
            ToastUtil.showToast(mContext, "");
            return;
        }
        // Each checked box appends its label and a comma, in order cb1 to cb8, and then the
        // trimmed free text is appended. For example, with cb2 "A" and cb5 "B" checked and text "
        // x ", the result is "A,B,x"; with no text it ends in a trailing comma, as "A,B,".
        String content = "";
        if (vb.cb1.isChecked()) {
            content = content + vb.cb1.getText().toString() + ",";
        }
        if (vb.cb2.isChecked()) {
            content = content + vb.cb2.getText().toString() + ",";
        }
        if (vb.cb3.isChecked()) {
            content = content + vb.cb3.getText().toString() + ",";
        }
        if (vb.cb4.isChecked()) {
            content = content + vb.cb4.getText().toString() + ",";
        }
        if (vb.cb5.isChecked()) {
            content = content + vb.cb5.getText().toString() + ",";
        }
        if (vb.cb6.isChecked()) {
            content = content + vb.cb6.getText().toString() + ",";
        }
        if (vb.cb7.isChecked()) {
            content = content + vb.cb7.getText().toString() + ",";
        }
        if (vb.cb8.isChecked()) {
            content = content + vb.cb8.getText().toString() + ",";
        }

        content = content+vb.etContent.getText().toString().trim();

        // Loading is shown before the request, and both presenter callbacks below dismiss it.
        showLoading();
        qbCorrectErrorPresenter.correctError(examId, pagerId, questionId, content);
    }


    @Override
    public void initClick() {
        RxView.clicks(vb.mTitleBarView.getTv_right(), view -> submitCorrectError(view));
    }

    @Override
    public void correctErrorSuccess() {
        dismissLoading();
        ToastUtil.showToast(mContext, "");
        finish();
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoading();
        showNetError(msg);
    }
}
