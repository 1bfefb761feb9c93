/*
 * Runs a practice session over one exam's questions, one QBExamLxFragment page per question in a
 * ViewPager. initView reads the launch extras and the stored answer mode and builds a settings
 * popup whose three switches pick that mode. initData asks ExamPresenter to load the session by
 * type, and startExamSuccess then builds the pages, tracks the current question and offers to
 * resume or restart. Answer events arrive in handleEventMsg, which marks the question answered,
 * posts progress and, depending on mode, moves to the next page or shows the explanation.
 * examDetailBean, currentExamBean, listFragments and mode are shared by all of these; the first
 * three stay null until a non-empty load succeeds.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbExamBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.fragment.QBExamLxFragment;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamCollectMvpView;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamCollectPresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;

import h.s.a.a.k.p;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the view for both presenters, so their results come back through the overridden
 * callbacks below.
 */
public class QBExamLxActivity extends BaseActivity<ActivityQbExamBinding> implements ExamMvpView, ExamCollectMvpView {

    /**
     * Every start or restart of the session goes through here; initData passes false, while the
     * restart paths pass true.
     */
    @InjectPresenter
    public ExamPresenter examPresenter;

    /**
     * Used only by toggleCollect; the favorite icon changes only in the success callbacks, not
     * when the request is sent.
     */
    @InjectPresenter
    public ExamCollectPresenter examCollectPresenter;

    /**
     * Holds one fragment per item of examDetailBean in the same order, so page index i always
     * matches item i; null until startExamSuccess gets at least one item.
     */
    public List<Fragment> listFragments;
    public int type; //0:模考,1:我的收藏,2:我的错题
    public String title;
    public int subjectId;
    /**
     * Sent to the presenters, every fragment and the answer card.
     */
    public String examId;
    /**
     * The question to open first; 0 or less means no target.
     */
    public int questionId;
    /**
     * The item shown on the current page; toggleCollect does nothing while it is null.
     */
    public ExamBean currentExamBean;

    public PopupWindow pwSetting;
    public Switch swAutoNext;
    public Switch swAutoParser;
    public Switch swAutoAnswer;

    /**
     * When true, the favorite button is hidden.
     */
    public boolean isSitePractice = false;
    /**
     * 1 moves to the next page after an answer, 2 shows the explanation after an answer, 3 shows
     * the explanation and right answer on every page.
     */
    public int mode = 1;

    @Override
    public void initView() {
        // The value p.a returns for key sp_key_exam_model, with 1 as fallback, is cast to int; a
        // value other than 1, 2 or 3 matches no branch below, so no switch is set and no toast
        // shows.
        mode = (int) p.a(this, "sp_key_exam_model", 1);
        isSitePractice = getIntent().getBooleanExtra("PARAM_BOOLEAN", false);
        type = getIntent().getIntExtra("PARAM_TYPE", 0);
        title = getIntent().getStringExtra("PARAM_TITLE");
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        questionId = getIntent().getIntExtra("PARAM_ID3", 0);

        // Hidden until questions load; startExamSuccess decides when it shows.
        vb.llParse.setVisibility(View.GONE);

        vb.ivRight.setVisibility(View.VISIBLE);//更多设置

        vb.llCollect.setVisibility(isSitePractice ? View.GONE : View.VISIBLE);

        //模式
        View pwView = LayoutInflater.from(this).inflate(R.layout.view_pw_exam_setting, null);
        swAutoNext = pwView.findViewById(R.id.swAutoNext);
        swAutoParser = pwView.findViewById(R.id.swAutoParser);
        swAutoAnswer = pwView.findViewById(R.id.swAutoAnswer);

        // The switches are set before their listeners are attached, so these calls do not store
        // the mode again or close the popup.
        if (mode == 1) {
            ToastUtils.showShort("当前模式:自动跳转");
            swAutoNext.setChecked(true);
            swAutoParser.setChecked(false);
            swAutoAnswer.setChecked(false);
        } else if (mode == 2) {
            ToastUtils.showShort("当前模式:答题后自动显示解析");
            swAutoNext.setChecked(false);
            swAutoParser.setChecked(true);
            swAutoAnswer.setChecked(false);
        } else if (mode == 3) {
            ToastUtils.showShort("当前模式:背题模式");
            swAutoNext.setChecked(false);
            swAutoParser.setChecked(false);
            swAutoAnswer.setChecked(true);
        }

        // Each listener keeps one switch on: checking a switch sets its mode, clears the other two
        // and stores the mode with p.b under the same key. Example: in mode 2, turning off
        // swAutoParser leaves all three off, so swAutoNext is switched back on and mode becomes 1.
        swAutoNext.setOnCheckedChangeListener((compoundButton, b) -> {
            // pwSetting is assigned after these listeners are attached, but they only run on later
            // user input, so it is set by then.
            pwSetting.dismiss();
            if (b) {
                mode = 1;
                swAutoParser.setChecked(false);
                swAutoAnswer.setChecked(false);
                p.b(this, "sp_key_exam_model", mode);
            } else {
                // Only acts when the change leaves every switch off; unchecking caused by another
                // switch being checked leaves that switch on, so nothing happens here.
                if (!swAutoNext.isChecked() && !swAutoParser.isChecked() && !swAutoAnswer.isChecked()) {
                    swAutoNext.setChecked(true);
                    mode = 1;
                    swAutoParser.setChecked(false);
                    swAutoAnswer.setChecked(false);
                    p.b(this, "sp_key_exam_model", mode);
                }
            }
        });

        swAutoParser.setOnCheckedChangeListener((compoundButton, b) -> {
            pwSetting.dismiss();
            if (b) {
                mode = 2;
                swAutoNext.setChecked(false);
                swAutoAnswer.setChecked(false);
                p.b(this, "sp_key_exam_model", mode);
            } else {
                if (!swAutoNext.isChecked() && !swAutoParser.isChecked() && !swAutoAnswer.isChecked()) {
                    swAutoNext.setChecked(true);
                    mode = 1;
                    swAutoParser.setChecked(false);
                    swAutoAnswer.setChecked(false);
                    p.b(this, "sp_key_exam_model", mode);
                }
            }
        });

        swAutoAnswer.setOnCheckedChangeListener((compoundButton, b) -> {
            pwSetting.dismiss();
            if (b) {
                mode = 3;
                swAutoNext.setChecked(false);
                swAutoParser.setChecked(false);
                // listFragments is null before the first load, so mode 3 then only takes effect on
                // page changes; once loaded, the current page shows its explanation and right
                // answer at once.
                if (listFragments != null) {
                    ((QBExamLxFragment) listFragments.get(vb.viewPager.getCurrentItem())).parse();
                    ((QBExamLxFragment) listFragments.get(vb.viewPager.getCurrentItem())).showRightAnswer();
                }

                // In mode 3 the explanation is already shown, so the parse button has nothing left
                // to do.
                vb.llParse.setVisibility(View.GONE);

                p.b(this, "sp_key_exam_model", mode);
            } else {
                if (!swAutoNext.isChecked() && !swAutoParser.isChecked() && !swAutoAnswer.isChecked()) {
                    swAutoNext.setChecked(true);
                    mode = 1;
                    swAutoParser.setChecked(false);
                    swAutoAnswer.setChecked(false);
                    p.b(this, "sp_key_exam_model", mode);
                }
            }
        });

        // Full width, as tall as its content; the background drawable goes with outside-touchable
        // so a touch outside the popup closes it.
        pwSetting = new PopupWindow(pwView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pwSetting.setOutsideTouchable(true);
        pwSetting.setBackgroundDrawable(new BitmapDrawable());

    }

    @Override
    public void initData() {
        // Runs 50 ms later through a Handler on the current thread's looper; type picks favorites,
        // error book or regular exam, with 0 and any other value falling to the regular exam.
        new Handler().postDelayed(() -> {
            if (type == 1) {//我的收藏
                examPresenter.startFavoriteExam(examId, false);
            } else if (type == 2) {//我的错题
                examPresenter.startErrorBookExam(examId, false);
            } else {//真题模考
                examPresenter.startExam(examId, false);
            }
        }, 50);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.flBack, this::onBackClick);
        RxView.clicks(vb.ivRight, this::toggleSettingPopup);
        RxView.clicks(vb.llCollect, this::toggleCollect);
        RxView.clicks(vb.llParse, this::onParseClick);
        RxView.clicks(vb.llAnswerCard, this::openAnswerCard);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    private void onBackClick(View view) {
        back();
    }

    //设置
    private void toggleSettingPopup(View view) {
        // One button both opens the popup below the title bar and closes it.
        if (!pwSetting.isShowing()) {
            pwSetting.showAsDropDown(vb.viewTitle);
        } else {
            pwSetting.dismiss();
        }
    }

    //收藏
    private void toggleCollect(View view) {
        if (currentExamBean == null) {
            return;
        }
        // The request is chosen from the current favorite flag, so repeated taps alternate as long
        // as each success callback has updated the flag.
        if (currentExamBean.isAddFavorites()) {
            examCollectPresenter.cancelCollect(examId, currentExamBean.getQuestionId());
        } else {
            examCollectPresenter.addCollect(examId, currentExamBean.getQuestionId());
        }
    }

    //解析
    private void onParseClick(View view) {
        // The page at the pager's current index is the matching fragment, since pages and items
        // share an index.
        QBExamLxFragment currentFragment = (QBExamLxFragment) listFragments.get(vb.viewPager.getCurrentItem());
        currentFragment.parse();
        vb.llParse.setVisibility(View.GONE);
    }

    //答题卡
    private void openAnswerCard(View view) {
        // PARAM_TYPE is fixed at 1 and the session type goes in PARAM_TYPE2; handleEventMsg moves
        // the pager when an EXAM_SELECT_ANSWER_CARD event carries a position.
        Intent intent = new Intent(mContext, QBCardActivity.class);
        intent.putExtra("PARAM_ID", examId);
        intent.putExtra("PARAM_TYPE", 1);
        intent.putExtra("PARAM_TYPE2", type);
        startActivity(intent);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void startExamSuccess(ExamDetailBean examDetailBean) {
        // A null result, null items or an empty list leaves the screen and all state unchanged.
        if (examDetailBean == null || examDetailBean.getItems() == null || examDetailBean.getItems().size() <= 0) {
            return;
        }
        this.examDetailBean = examDetailBean;

        title = examDetailBean.getExaminationName();
        if (!TextUtils.isEmpty(title)) {
            vb.tvTitleContent.setText(title);
        }

        // Passed to every fragment together with the paper id.
        answerLogId = examDetailBean.getAnwserLogId();
        allCounts = examDetailBean.getItems().size();

        vb.tvCurrent.setText("1");
        vb.tvAll.setText("/" + allCounts);

        //默认选中第一题
        currentExamBean = examDetailBean.getItems().get(0);
        // setQuestionInfo reads currentExamBean for the parent and favorite checks, so it must be
        // assigned first.
        setQuestionInfo(currentExamBean);

        // The pages are rebuilt on every successful load, including restarts.
        listFragments = new ArrayList<>();
        for (int i = 0; i < allCounts; i++) {
            listFragments.add(QBExamLxFragment.getInstance(subjectId, answerLogId, examId, examDetailBean.getPaperId(), examDetailBean.getItems().get(i)));
        }
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
        vb.viewPager.setAdapter(adapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page indexes start at 0, the counter at 1.
                vb.tvCurrent.setText(i + 1 + "");

                currentExamBean = examDetailBean.getItems().get(i);
                // The parse button is offered only for a question with no answered, submitted or
                // stored user answer.
                if (currentExamBean.isAnwsered() || currentExamBean.isSubmit() || !TextUtils.isEmpty(currentExamBean.getUserAnwser())) {
                    vb.llParse.setVisibility(View.GONE);
                } else {
                    vb.llParse.setVisibility(View.VISIBLE);
                }

                setQuestionInfo(currentExamBean);

                // Mode 3 reveals the explanation and right answer on each page as it is reached.
                if (mode == 3) {
                    ((QBExamLxFragment) listFragments.get(i)).parse();
                    ((QBExamLxFragment) listFragments.get(i)).showRightAnswer();
                    vb.llParse.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The guard above makes allCounts at least 1, so the button starts visible for the first
        // question.
        vb.llParse.setVisibility(allCounts > 0 ? View.VISIBLE : View.GONE);

        // 定位到指定题目
        if (questionId > 0) {
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).getQuestionId() == questionId) {
                    vb.viewPager.setCurrentItem(i);
                    vb.tvCurrent.setText((i + 1) + "");
                    vb.tvAll.setText("/" + allCounts);

                    currentExamBean = examDetailBean.getItems().get(i);
                    setQuestionInfo(currentExamBean);

                    ((QBExamLxFragment) listFragments.get(i)).parse();
                    vb.llParse.setVisibility(View.GONE);
                    break;
                }
            }
        }

        //定位做到第几题
        if (getAnswerCounts() != examDetailBean.getQuestionCount()) {
            List<ExamBean> examBeanList = examDetailBean.getItems();
            for (int i = 0; i < examBeanList.size(); i++) {
                if (examBeanList.get(examBeanList.size() - i - 1).isAnwsered()) {
                    int j = examBeanList.size() - i - 1;
                    AlertDialogUtil.show(mContext, "", String.format("上次做到第%d题,是否继续做题?", (j + 1)), "", "",
                            view -> continueAtQuestion(j, view),
                            view -> restartExamFromStart(view));
                    break;
                }
            }
            return;
        }

        // Reached when the answered count equals the paper's question count.
        AlertDialogUtil.show(mContext, "您的题目已全部答完，是否重新开始？", "", "", this::restartExamOnFinish);
    }

    /**
     * Opens the page after the last answered item j.
     */
    private void continueAtQuestion(int j, View view) {
        vb.viewPager.setCurrentItem(j + 1);
    }

    /**
     * Same dispatch by type as initData, but with true.
     */
    private void restartExamFromStart(View view) {
        if (type == 1) {//我的收藏
            examPresenter.startFavoriteExam(examId, true);
        } else if (type == 2) {//我的错题
            examPresenter.startErrorBookExam(examId, true);
        } else {//真题模考
            examPresenter.startExam(examId, true);
        }
    }

    private void restartExamOnFinish(View view) {
        if (type == 1) {//我的收藏
            examPresenter.startFavoriteExam(examId, true);
        } else if (type == 2) {//我的错题
            examPresenter.startErrorBookExam(examId, true);
        } else {//真题模考
            examPresenter.startExam(examId, true);
        }
    }

    @Override
    public void handleEventMsg(EventMsg msgEvent) {
        super.handleEventMsg(msgEvent);
        MsgCode msgCode = msgEvent.code;
        // For this code, obj carries the answered question's id as an int.
        if (msgCode == MsgCode.EXAM_ANSWER_SUCCESS) {
            int questionId = (int) msgEvent.obj;
            //刷新卡片
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).getQuestionId() == questionId) {
                    examDetailBean.getItems().get(i).setAnwsered(true);
                    break;
                }
            }
            int answerCounts = getAnswerCounts();
            // Sends the exam id and the new answered count.
            EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_UPDATE_PROGRESS, examId, answerCounts));

            // Only the regular exam (type 0) offers a restart once every question is answered.
            if (type == 0 && answerCounts == allCounts) {
                AlertDialogUtil.show(mContext, "您的题目已全部答完，是否重新开始？", "", "", view -> restartExam(view));
            }

            // Mode 1 moves forward only while some question is unanswered; mode 2 shows the
            // current page's explanation; mode 3 needs nothing, as the explanation is already
            // visible.
            if (mode == 1) {
                if (answerCounts < allCounts) {
                    vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
                }
            } else if (mode == 2) {
                QBExamLxFragment currentFragment = (QBExamLxFragment) listFragments.get(vb.viewPager.getCurrentItem());
                currentFragment.parse();
            }

        } else if (msgCode == MsgCode.EXAM_SELECT_ANSWER_CARD) {
            int position = (int) msgEvent.obj;
            vb.viewPager.setCurrentItem(position);
        }
    }

    private void restartExam(View view) {
        if (type == 1) {//我的收藏
            examPresenter.startFavoriteExam(examId, true);
        } else if (type == 2) {//我的错题
            examPresenter.startErrorBookExam(examId, true);
        } else {//真题模考
            examPresenter.startExam(examId, true);
        }
    }

    //收藏,取消收藏
    @Override
    public void addCollectSuccess() {
        ToastUtil.showToast(mContext, "");
        // The flag is set on the item at the current page and on currentExamBean, and the icon
        // matches it.
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAddFavorites(true);
        currentExamBean.setAddFavorites(true);
        vb.ivCollect.setImageResource(R.mipmap.icon_collect_selected);
    }

    @Override
    public void cancelCollectSuccess() {
        ToastUtil.showToast(mContext, "");
        examDetailBean.getItems().get(vb.viewPager.getCurrentItem()).setAddFavorites(false);
        currentExamBean.setAddFavorites(false);
        vb.ivCollect.setImageResource(R.mipmap.icon_collect);
    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean answerResultBean) {
    }

    @Override
    public void submitAnswerFail(int code, String info) {
    }

    //下一题
    public void next() {
        // On the last page it stops with a toast instead of moving.
        if (vb.viewPager.getCurrentItem() == allCounts - 1) {
            ToastUtil.showToast(mContext, "");
            return;
        }
        vb.viewPager.setCurrentItem(vb.viewPager.getCurrentItem() + 1, true);
    }

    public void hideParser() {
        vb.llParse.setVisibility(View.GONE);
    }

    @Override
    public void fail(int mark, String message) {
        showNetError(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only on key down, routed through back(), and consumed so the default
        // finish does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void back() {
        // 退出提示
        if (type == 0 && getAnswerCounts() < allCounts) {
            AlertDialogUtil.show(mContext, "您还有题目尚未做完，确定退出吗？", "", "", this::exitActivity);
        } else {
            finish();
        }
    }

    private void exitActivity(View view) {
        finish();
    }

    /**
     * Counts items flagged answered; returns 0 before any load.
     */
    public int getAnswerCounts() {
        int answerCounts = 0;
        if (examDetailBean != null) {
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).isAnwsered()) {
                    answerCounts++;
                }
            }
        }
        return answerCounts;
    }

    public ExamDetailBean examDetailBean;
    public String answerLogId;
    public int allCounts;

    public void setQuestionInfo(ExamBean examBean) {
        // Types 1 to 5 get the def_bg_ui background and 6 gets white; any other type leaves the
        // banner as it was.
        switch (examBean.getType()) {
            case 1:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 2:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 3:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 4:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 5:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.def_bg_ui));
                vb.tvQuestionType.setText("");
                break;
            case 6:
                vb.flQuestionType.setBackgroundColor(getColorRes(R.color.white));
                vb.tvQuestionType.setText("");
                break;
            default:
                break;
        }

        // A question with a parent id above 0 gets the white banner whatever its type.
        if (currentExamBean.getParentId() > 0) {
            vb.flQuestionType.setBackgroundColor(getColorRes(R.color.white));

            vb.tvQuestionType.setText("");
        }

        // The favorite icon follows currentExamBean, so callers set it before calling.
        if (currentExamBean.isAddFavorites()) {
            vb.ivCollect.setImageResource(R.mipmap.icon_collect_selected);
        } else {
            vb.ivCollect.setImageResource(R.mipmap.icon_collect);
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void getExamResultSuccess(ExamResultBean examResultBean) {

    }

    @Override
    public void judgementSuccess(ExamResultBean examResultBean) {

    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean examDetailBean) {

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult pagerAnswerResult) {

    }

    @Override
    public void getCollectChapterListSuccess(QBCollectBean qbCollectBean) {

    }

    @Override
    public void getCollectMockListSuccess(QBCollectBean qbCollectBean) {

    }
}
