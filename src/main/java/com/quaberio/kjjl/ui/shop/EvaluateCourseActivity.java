/*
 * Lets the user rate a course on four rating bars, write a comment and submit it through the
 * presenter. The course id comes from the launching intent in initView. initClick connects each
 * rating bar to a label: the first bar shows its whole-number score, and the other three go
 * through getResult. Submitting blank text shows a toast and stops. Otherwise a loading state
 * covers the request until commentSuccess posts EVALUATE_SUCCESS and closes the screen, or fail
 * shows the error.
 */
package com.quaberio.kjjl.ui.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.th.kjjl.utils.ToastUtil;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityEvaluateCourseBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.shop.mvpview.EvaluateMvpView;
import com.quaberio.kjjl.ui.shop.presenter.EvaluateCoursePresenter;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.ratingbar.BaseRatingBar;

import java.util.List;

/**
 * @Desc 评价课程
 */
public class EvaluateCourseActivity extends BaseActivity<ActivityEvaluateCourseBinding>
        implements EvaluateMvpView {

    @InjectPresenter
    public EvaluateCoursePresenter evaluateCoursePresenter;


    /**
     * Falls back to 0 when the intent carries no PARAM_ID; sent unchanged as the first argument of
     * the comment request.
     */
    public int courseId;

    private void updateScoreText(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so a rating of 3.5 is shown as "3".
        vb.tvScore.setText((int) rating + "");
    }

    private void updateScore1(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        getResult(rating, vb.tvScore1);
    }

    private void updateScore2(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        getResult(rating, vb.tvScore2);
    }

    private void updateScore3(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        getResult(rating, vb.tvScore3);
    }

    private void submitComment(View view) {
        // Trimming makes whitespace-only input count as empty, although the text actually
        // submitted below is the untrimmed original.
        if (TextUtils.isEmpty(vb.etContent.getText().toString().trim())) {
            ToastUtil.show(mContext, "");
            return;
        }
        // The loading state is cleared only by commentSuccess or fail, so one of them must always
        // follow the request.
        showLoading();
        // Every rating is truncated to an int before sending, so half stars are dropped, for
        // example 4.5 becomes 4.
        evaluateCoursePresenter.comment(courseId, (int) vb.rbScore.getRating(),
                (int) vb.rbScore1.getRating(), (int) vb.rbScore2.getRating(), (int) vb.rbScore3.getRating(),
                vb.etContent.getText().toString());
    }

    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("PARAM_ID", 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        vb.rbScore.setOnRatingChangeListener(this::updateScoreText);
        vb.rbScore1.setOnRatingChangeListener(this::updateScore1);
        vb.rbScore2.setOnRatingChangeListener(this::updateScore2);
        vb.rbScore3.setOnRatingChangeListener(this::updateScore3);
        RxView.clicks(vb.tvPub, this::submitComment);
    }

    @Override
    public void commentSuccess(CommentBean commentBean) {
        dismissLoading();
        ToastUtil.show(mContext, "");
        // The event is posted before finish(), while this activity is still alive.
        postEvent(MsgCode.EVALUATE_SUCCESS);
        finish();
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoading();
        showNetError(msg);
    }

    /**
     * The praise and comment-list callbacks come from the shared EvaluateMvpView interface and
     * have no work to do on this screen.
     */
    @Override
    public void addPraiseSuccess(int position) {
    }

    @Override
    public void cancelPraiseSuccess(int position) {
    }

    @Override
    public void getCommentsSuccess(Page page, List<CommentBean> commentBeanList) {
    }


    /**
     * Truncates the rating and picks one label per whole score, so 2.7 takes case 2, and 0 and 1
     * share a label. Any value outside 0 to 5 falls to default and leaves the existing text
     * untouched.
     */
    public void getResult(float rating, TextView textView) {
        switch ((int) rating) {
            case 0:
            case 1:
                textView.setText("");
                break;
            case 2:
                textView.setText("");
                break;
            case 3:
                textView.setText("");
                break;
            case 4:
                textView.setText("");
                break;
            case 5:
                textView.setText("");
                break;
            default:
                break;
        }
    }
}
