/*
 * Runs an exam or its answer review as a ViewPager with one fragment per question. The intent's
 * "key_type" picks the source: 1 sends a JSON request for the paper, 2 and 3 ask the presenter for
 * a list or a detail by id, and 4 takes a ready question list from DataCache for review. Loaded
 * papers go through loadExamPager, which offers to resume partly done work, builds the pager and,
 * for a timed exam, starts a countdown posted on RxBus. The answer card is opened with request
 * code 2457. Its result either jumps to a question or, after submission, moves on to the result
 * screen.
 */
package com.zx.zxjy.activity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamPagerQuestion;
import com.zx.zxjy.bean.SendBase;

import app.main.ui.databinding.ExamPagerBinding;
import app.contract.ExamPagerResultView;
import app.contract.ExamSubmitView;
import app.event.RxBus;
import app.account.LoginUtil;
import app.fragment.ExamPagerDetailFragment;
import app.presenter.ExamPresenter2;
import downloadui.DataCache;
import downloadui.DialogBuilder;
import dialog.ConfirmDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivityExamPager extends ActivityBase<ExamPagerBinding, ExamSubmitView> implements ExamPagerResultView {
    /**
     * The list the pager pages over. For key types 1 to 3 it is the loaded paper's items. For type
     * 4 it is the list taken from DataCache, and in that case examPager stays null.
     */
    public List<ExamPagerQuestion> questions;
    public ExamPager examPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_pager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK comes only after the card has submitted the answers. The result screen gets
        // the examination id plus the same "key_type" and "key_bool", so its retry button can
        // reopen this screen in the same mode.
        if (2457 == requestCode && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(context, ActivityExamPagerResult.class);
            intent.putExtra("key_data", examPager.getExaminationId());
            intent.putExtra("key_type", getIntent().getIntExtra("key_type", 0));
            intent.putExtra("key_bool", getIntent().getBooleanExtra("key_bool", false));
            startActivity(intent);
            finish();
        } else if (2457 == requestCode && resultCode == Activity.RESULT_CANCELED && data != null && data.hasExtra("key_data")) {
            int index = data.getIntExtra("key_data", 0);
            binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.titleBar.title.setText(getIntent().getStringExtra("key_obj"));
        if (getIntent().getIntExtra("key_type", 0) == 1) {
            // 请求试卷数据
            JSONObject jsonObject = new JSONObject();
            // "restart" comes from "key_state", which the result screen's retry button sets to
            // true, and "outputStyle" is always 0 here.
            jsonObject.put("examId", getIntent().getStringExtra("key_data"));
            jsonObject.put("restart", getIntent().getBooleanExtra("key_state", false));
            jsonObject.put("outputStyle", 0);
            jsonObject.put("userId", LoginUtil.getUser().getId());
            presenter.onSendBaseNotice(new SendBase<>(jsonObject));
        } else if (getIntent().getIntExtra("key_type", 0) == 2) {
            presenter.requestList(new SendBase<>(getIntent().getStringExtra("key_data")));
        } else if (getIntent().getIntExtra("key_type", 0) == 3) {
            presenter.requestDetail(new SendBase<>(getIntent().getStringExtra("key_data")));
        } else if (getIntent().getIntExtra("key_type", 0) == 4) {
            // 试题解析
            // A screen recreated after a rotation takes the list from the instance it retained; one
            // restored without it closes.
            questions = (List<ExamPagerQuestion>) (savedInstanceState == null ? DataCache.getInstance().get("key_data") : getLastCustomNonConfigurationInstance());
            DataCache.getInstance().remove("key_data");
            if (questions == null) {
                finish();
                return;
            }
            // Review pages only pass each question on as JSON. Unlike setupPager they stamp no ids
            // onto it, because the result screen sets them before handing the list over.
            binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    super.destroyItem(container, position, object);
                }

                @Override
                public int getCount() {
                    return questions.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    Bundle data = new Bundle();
                    data.putInt("currentIndex", position);
                    data.putInt("AllCount", questions.size());
                    ExamPagerQuestion question = questions.get(position);
                    data.putString("key_data", JSON.toJSONString(question));
                    data.putBoolean("key_bool", getIntent().getBooleanExtra("key_bool", false));
                    data.putInt("key_type", getIntent().getIntExtra("key_type", 0));
                    return ExamPagerDetailFragment.newInstance(data);
                }
            });
        }
    }

    @Override
    public void onError(Throwable err) {
        super.onError(err);
        // Any presenter error shows its message in a dialog whose confirm button backs out of the
        // screen.
        DialogBuilder.create(context, ConfirmDialog.ERROR_TYPE, false).setMessage(err.getMessage())
                .setPositiveListener(this::onExitConfirmed).show();
    }

    private void onExitConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    // 重新做题
    private void onRestartClicked(ConfirmDialog dialog) {
        dialog.dismiss();
        // Clears the answer, answered and submitted flags on every question, so the rebuilt pager
        // starts from the first question as a fresh attempt.
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).setUserAnwser("");
            questions.get(i).setAnwsered(false);
            questions.get(i).setSubmit(false);
        }
        setupPager(false);
    }

    // 继续做题
    private void onContinueClicked(ConfirmDialog dialog) {
        dialog.dismiss();
        showToast("继续做题");
        setupPager(true);
    }

    /**
     * Used by the notice for a missing or empty paper, so confirming it simply closes the screen.
     */
    private void onFinishClicked(ConfirmDialog dialog) {
        dialog.dismiss();
        finish();
    }

    public void nextQuestion() {
        // Past the last index (size minus one), moving on opens the card instead. For example,
        // with 20 questions, index 19 opens it.
        if (binding.viewPager.getCurrentItem() < (examPager.getItems().size() - 1)) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        } else {
            // 已是最后一题，打开答题卡
            openAnswerCard(false);
        }
    }

    public void openAnswerCard(boolean isTimeOut) {
        // The card reads and removes this entry at once in its onCreate, so it must be put here
        // before the start. "false" in key_bool means the card waits for a manual submit.
        DataCache.getInstance().put("key_data", examPager);
        Intent intent = new Intent(this, ActivityExamAnswerCard.class);
        intent.putExtra("key_bool", isTimeOut);
        startActivityForResult(intent, 2457);
    }

    public final void loadExamPager(ExamPager content) {
        // A null paper or one with no items shows a notice and builds no pager, and questions and
        // examPager keep their earlier values.
        if (content == null || content.getItems().size() <= 0) {
            DialogBuilder.create(context, ConfirmDialog.NORMAL_TYPE, false).setMessage("试题上传中...").setPositiveListener(this::onFinishClicked).show();
            return;
        }
        examPager = content;
        questions = content.getItems();
        // 1、先判断该试卷是否已做过，如已经做过，选择继续做题/重做
        int pos = -1;
        // Finds the first unsubmitted question whose predecessor was submitted, skipping index 0.
        // For example, submit flags T,T,F,F give pos 2 and the dialog asks about question 3. Flags
        // F,F,F, or a paper marked submitted, leave pos at -1, and the pager opens on question 1
        // without clearing anything.
        for (int i = 0; i < questions.size(); i++) {
            if (examPager.isSubmit()) break;
            if (questions.get(i).isSubmit()) continue;
            if (i > 0 && questions.get(i - 1).isSubmit()) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            DialogBuilder.create(context, ConfirmDialog.NORMAL_TYPE, false)
                    .setMessage(String.format("上次做到第 %d,是否继续做题", pos + 1))
                    .setPositiveText("继续做题")
                    .setPositiveListener(this::onContinueClicked)
                    .setNegativeText("重新做题")
                    .setNegativeListener(this::onRestartClicked).show();
        } else {
            // 重新做题
            setupPager(false);
        }

        // 2、如果是考试启动倒计时
        if (getIntent().getBooleanExtra("key_bool", false) && !examPager.isSubmit()) {
            // Runs only for an exam ("key_bool") not yet submitted. intervalRange(-seconds,
            // seconds, 0, 1, SECONDS) emits one value per second starting at once. A 30-minute
            // paper gives 1800 ticks from -1800 up to -1, so each tick is the negative count of
            // seconds left.
            int seconds = content.getAnswerDuration() * 60;
            Observable.intervalRange(
                    -seconds,
                    seconds, 0,
                    1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ActivityExamPager::reportTimeTick);
        }
    }

    /**
     * Each tick goes to RxBus under code 6 as that negative count of seconds left.
     */
    public static void reportTimeTick(Long tick) throws Exception {
        RxBus.getInstance().post(6, tick);
    }

    /**
     * Replaces the adapter on each call, so the pager is rebuilt from questions. With isSearching
     * true it then jumps to the first unsubmitted question after a submitted one. This uses the
     * same rule loadExamPager uses to offer resuming, without its check of the paper's submitted
     * flag.
     */
    public final void setupPager(boolean isSearching) {
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return questions.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle data = new Bundle();
                data.putInt("currentIndex", position);
                data.putInt("AllCount", questions.size());
                ExamPagerQuestion question = questions.get(position);
                // Each page stamps the paper's answer log id and examination id onto its question
                // before serialising it. The fragment works on a JSON copy, and replaceQuestion
                // swaps a question back into the list by position.
                question.setAnwserLogId(examPager.getAnwserLogId());
                question.setExaminationId(examPager.getExaminationId());
                data.putString("key_data", JSON.toJSONString(question));
                data.putBoolean("key_bool", getIntent().getBooleanExtra("key_bool", false));
                data.putInt("key_type", getIntent().getIntExtra("key_type", 0));
                return ExamPagerDetailFragment.newInstance(data);
            }
        });
        if (isSearching) {
            // 停留在做到的题号
            for (int i = 0; i < questions.size(); i++) {
                if (questions.get(i).isSubmit()) continue;
                if (i > 0 && questions.get(i - 1).isSubmit()) {
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onExamPagerLoaded(ExamPager content) {
        loadExamPager(content);
    }

    @Override
    public void onExamPagerReceived(ExamPager content) {
        loadExamPager(content);
    }


    @Override
    public void showPagedResult(ExamPager t, Page page) {
        loadExamPager(t);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Only the question list is retained across a rotation, and examPager is not. Type 4 takes
        // the list back from this, while types 1 to 3 request the paper again in onCreate.
        return questions;
    }

    @Override
    public ExamSubmitView createPresenter() {
        return new ExamPresenter2(this);
    }

    /**
     * Swaps the question at position in place, keeping list size and order. It edits the paper's
     * items when a paper is loaded, otherwise the bare list from the type 4 path.
     */
    public void replaceQuestion(int position, ExamPagerQuestion content) {
        if (examPager != null) {
            examPager.getItems().remove(position);
            examPager.getItems().add(position, content);
        } else {
            questions.remove(position);
            questions.add(position, content);
        }
    }
}
