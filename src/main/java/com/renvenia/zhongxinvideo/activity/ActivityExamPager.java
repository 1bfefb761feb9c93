/*
 * Runs an exam: it loads a paper in one of four ways chosen by the type extra, shows one question
 * fragment per page in a ViewPager, and routes to the answer card and then the results screen.
 * Types 1 to 3 ask the presenter for a paper. The three presenter callbacks all call bindPager,
 * which stores pager and questions, offers to resume, builds the pages and may start a countdown.
 * Type 4 shows a ready list of questions passed through the shared cache and leaves pager null.
 * The answer card is opened with request code 2457, and its result either jumps to a page or leads
 * on to ActivityExamPagerResult.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.ExamPager;
import com.renvenia.zhongxinvideo.bean.ExamPagerQuestion;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;

import app.account.data.local.user.UserManager;
import app.base.core.common.event.EventDispatcher;
import app.base.core.common.util.CacheUtils;
import app.base.core.common.util.DialogUtils;
import app.main.ui.databinding.ExamPagerBinding;
import app.main.ui.fragment.QuestionFragment;
import app.main.ui.mvp.contract.ExamPagerCallback;
import app.main.ui.mvp.contract.ExamPagerView;
import app.main.ui.mvp.presenter.ExamPagerPresenter;


import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class ActivityExamPager extends ActivityBase<ExamPagerBinding, ExamPagerView> implements ExamPagerCallback {
    /**
     * Paper from the presenter; null for type 4 and until the first load completes.
     */
    public ExamPager pager;
    /**
     * Questions shown on the pages. For types 1 to 3 this is the same list object as
     * pager.getItems(), so an edit through either is seen by both.
     */
    public List<ExamPagerQuestion> questions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exampager;
    }

    @Override
    public ExamPagerView createPresenter() {
        return new ExamPagerPresenter(this);
    }

    @Override
    public void onExamPagerLoaded(ExamPager pager) {
        bindPager(pager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2457 is the request code used when opening the answer card
        if (2457 == requestCode && resultCode == Activity.RESULT_OK) {
            // A successful submit opens the results screen for this exam and closes the exam. The
            // type and boolean extras are passed on so that redo and analysis keep the same mode.
            Intent intent = new Intent(context, ActivityExamPagerResult.class);
            intent.putExtra("key_data", pager.getExaminationId());
            intent.putExtra("key_type", getIntent().getIntExtra("key_type", 0));
            intent.putExtra("key_bool", getIntent().getBooleanExtra("key_bool", false));
            startActivity(intent);
            finish();
        } else if (2457 == requestCode && resultCode == 0 && data != null && data.hasExtra("key_data")) {
            int index = data.getIntExtra("key_data", 0);
            binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        binding.toolbarLayout.tvTitle.setText(getIntent().getStringExtra("key_obj"));
        int type = getIntent().getIntExtra("key_type", 0);
        if (type == 1) {
            // Type 1 sends a JSON request; key_state becomes the restart flag, which the results
            // screen's redo sets to true.
            JSONObject json = new JSONObject();
            json.put("examId", getIntent().getStringExtra("key_data"));
            json.put("restart", getIntent().getBooleanExtra("key_state", false));
            json.put("outputStyle", 0);
            json.put("userId", UserManager.getUser().getId());
            SendBase<JSONObject> sendBase = new SendBase<>(json);
            presenter.loadPager(sendBase);
        } else if (type == 2) {
            presenter.loadPagerById(new SendBase<>(getIntent().getStringExtra("key_data")));
        } else if (type == 3) {
            presenter.reloadPagerById(new SendBase<>(getIntent().getStringExtra("key_data")));
        } else if (type == 4) {
            // Type 4 sets only questions; pager stays null, which replaceQuestion handles by
            // editing questions directly. A screen recreated after a rotation takes the list from the
            // instance it retained; one restored without it closes.
            questions = (List<ExamPagerQuestion>) (savedInstanceState == null ? CacheUtils.getInstance().get("key_data") : getLastCustomNonConfigurationInstance());
            CacheUtils.getInstance().remove("key_data");
            if (questions == null) {
                finish();
                return;
            }
            // Each page gets a JSON snapshot of its question, so the fragment works on its own
            // copy. Behavior 1 keeps only the current fragment resumed.
            binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), 1) {
                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    super.destroyItem(container, position, object);
                }

                @Override
                public Fragment getItem(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentIndex", position);
                    bundle.putInt("AllCount", questions.size());
                    bundle.putString("key_data", JSON.toJSONString(questions.get(position)));
                    bundle.putBoolean("key_bool", getIntent().getBooleanExtra("key_bool", false));
                    bundle.putInt("key_type", getIntent().getIntExtra("key_type", 0));
                    return QuestionFragment.newInstance(bundle);
                }

                @Override
                public int getCount() {
                    return questions.size();
                }
            });
        }
    }

    public void goToNextQuestion() {
        // Advances one page until the last; from the last page it opens the answer card without
        // the immediate-submit flag.
        if (binding.viewPager.getCurrentItem() < pager.getItems().size() - 1)
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        else openAnswerCard(false);
    }

    public final void bindPager(ExamPager pager) {
        // A null or empty paper goes to the else branch below, which shows a dialog whose confirm
        // closes the screen.
        if (null != pager && pager.getItems().size() > 0) {
            this.pager = pager;
            this.questions = pager.getItems();
            // 是否有上次做题记录
            boolean hasRecord = false;
            int index = -1;
            // Looks for the first unsubmitted question that follows a submitted one, only while
            // the paper itself is unsubmitted. For submit flags [T,T,F,F] the index is 2 and the
            // dialog offers question 3. Question 0 is never chosen because it has no predecessor.
            for (int i = 0; i < questions.size(); i++) {
                if (!this.pager.isSubmit() && !questions.get(i).isSubmit()) {
                    if (i > 0 && questions.get(i - 1).isSubmit()) {
                        hasRecord = true;
                        index = i;
                        break;
                    }
                }
            }

            if (hasRecord) {
                SweetAlertDialog dialogGo = DialogUtils.createDialog(context, 0, false);
                dialogGo.setContentText(String.format("上次做到第 %d,是否继续做题", (index + 1)));
                dialogGo.setConfirmText("继续做题");
                dialogGo.setConfirmClickListener(this::onContinueConfirmed);
                dialogGo.setCancelText("重新做题");
                dialogGo.setCancelClickListener(this::onRetryConfirmed);
                dialogGo.show();
            } else {
                refreshPages(false);
            }
            // The countdown runs only when the boolean extra is set and the paper is not yet
            // submitted.
            boolean restart = getIntent().getBooleanExtra("key_bool", false);
            if (restart && !this.pager.isSubmit()) {
                // Posts one tick per second over the answer duration
                int timer = pager.getAnswerDuration() * 60;
                // Values run from -timer up to -1, one per second starting at once, so the
                // absolute value is the number of seconds left. For a 30 minute duration, timer is
                // 1800 and the first event carries -1800. Each value is posted as event 6, and
                // bindToLifecycle ends the stream with the screen.
                Observable.intervalRange(-timer, timer, 0L, 1L, TimeUnit.SECONDS).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(num -> EventDispatcher.getInstance().post(6, num));
            }
        } else {
            SweetAlertDialog dialog = DialogUtils.createDialog(context, 0, false);
            dialog.setContentText("试题上传中...");
            dialog.setConfirmClickListener(this::onFinishConfirmed);
            dialog.show();
        }
    }

    @Override
    public void onSuccess(ExamPager pager, Page page) {
        bindPager(pager);
    }

    @Override
    public void onExamPagerUpdated(ExamPager pager) {
        bindPager(pager);
    }

    public void openAnswerCard(boolean showSubmitConfirm) {
        // The answer card reads this key once and removes it, so it must be written right before
        // each launch.
        CacheUtils.getInstance().put("key_data", pager);
        Intent intent = new Intent(this, ActivityExamAnswerCard.class);
        intent.putExtra("key_bool", showSubmitConfirm);
        startActivityForResult(intent, 2457);
    }

    public void replaceQuestion(int pos, ExamPagerQuestion question) {
        // Swaps the question at pos in place, keeping list order and size. For types 1 to 3 the
        // pager's list is also questions, so both views change.
        if (pager != null) {
            pager.getItems().remove(pos);
            pager.getItems().add(pos, question);
        } else {
            questions.remove(pos);
            questions.add(pos, question);
        }
    }

    private void onContinueConfirmed(SweetAlertDialog dialog) {
        dialog.dismiss();
        showTip("继续做题");
        refreshPages(true);
    }

    private void onRetryConfirmed(SweetAlertDialog dialog) {
        dialog.dismiss();
        // Starting over clears each answer and both flags, then rebuilds the pages from the first
        // one.
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).setUserAnwser("");
            questions.get(i).setAnwsered(false);
            questions.get(i).setSubmit(false);
        }
        refreshPages(false);
    }

    private void onFinishConfirmed(SweetAlertDialog dialog) {
        dialog.dismiss();
        finish();
    }

    public final void refreshPages(boolean changeToNext) {
        // A new adapter on each call recreates every page, so the fragments pick up the current
        // state of questions.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentIndex", position);
                bundle.putInt("AllCount", questions.size());
                ExamPagerQuestion question = questions.get(position);
                // Stamps the log and exam ids on the question before serializing, so the
                // fragment's copy carries them.
                question.setAnwserLogId(pager.getAnwserLogId());
                question.setExaminationId(pager.getExaminationId());
                bundle.putString("key_data", JSON.toJSONString(question));
                bundle.putBoolean("key_bool", getIntent().getBooleanExtra("key_bool", false));
                bundle.putInt("key_type", getIntent().getIntExtra("key_type", 0));
                return QuestionFragment.newInstance(bundle);
            }

            @Override
            public int getCount() {
                return questions.size();
            }
        });
        if (changeToNext) {
            // Jumps to the same resume point that bindPager found, the first unsubmitted question
            // after a submitted one. If there is none, the pager stays on page 0.
            for (int i = 0; i < questions.size(); i++) {
                if (!questions.get(i).isSubmit()) {
                    if (i > 0 && questions.get(i - 1).isSubmit()) {
                        binding.viewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Any load error is shown with its message, and confirming leaves the screen.
        SweetAlertDialog dialog = DialogUtils.createDialog(context, 1, false);
        dialog.setContentText(throwable.getMessage());
        dialog.setConfirmClickListener(this::onExitConfirmed);
        dialog.show();
    }

    private void onExitConfirmed(SweetAlertDialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return questions;
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }
}
