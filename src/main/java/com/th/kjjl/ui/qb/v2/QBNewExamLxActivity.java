/*
 * Runs a practice session over a list of exam questions. initView reads the launch extras and sets
 * up the optional video tab, the two-page Q&A pager and the knowledge view. initData asks the
 * presenter to load questions, and startExam gets the loaded ExamDetailBean, builds one
 * QBNewExamLxFragment per question into viewPager, and picks the starting page or offers to resume
 * or restart. handleEventMsg marks questions answered, jumps pages, switches fragments to analysis
 * or loads the next exam. back and onDestroy stop the player; onDestroy also broadcasts
 * EXAM_UPDATE_PROGRESS when isNeedUpdate was set.
 */
package com.th.kjjl.ui.qb.v2;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qb.QBAskActivity;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.quaberio.kjjl.ui.qb.presenter.ExamCollectPresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.ui.qb.v2.fragment.QBNewBaseExamFragment;
import com.th.kjjl.ui.qb.v2.fragment.QBNewExamLxFragment;
import com.th.kjjl.ui.qb.v2.fragment.QBNewQAFragment;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.ToastUtil2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class QBNewExamLxActivity extends QBNewExamBaseActivity {

    @InjectPresenter
    ExamPresenter examPresenter;
    @InjectPresenter
    ExamCollectPresenter examCollectPresenter;

    /**
     * Knowledge-point id from PARAM_KD_ID, 0 when absent; it is passed to the Q&A fragments, the
     * ask screen and examKnowledgeView.
     */
    int kpId = 0;
    /**
     * getStringExtra replaces this default with null when the extra is missing, which is why
     * initView tests it with TextUtils.isEmpty.
     */
    String videoUrl = "";

    /**
     * Either analysis flag puts every question fragment into analysis mode, suppresses the resume
     * dialogs in startExam and lets back finish without a prompt.
     */
    boolean isAnalysisAll;//全部解析
    boolean isAnalysisError;//错题解析
    boolean isRestart;//重新开始

    @Override
    public ExamPresenter getExamPresenter() {
        return examPresenter;
    }

    @Override
    public ExamCollectPresenter getExamCollectPresenter() {
        return examCollectPresenter;
    }

    @Override
    public void initClick() {
        super.initClick();
        // Ignored until startExam has stored a loaded examDetailBean.
        RxView.clicks(vb.ivRight, o -> {
            if (examDetailBean == null) {
                return;
            }
            popQBUtil.show(vb.mTitleBarView);
        });
        // The player is paused and released when its tab is hidden, so audio does not keep running
        // behind the question view.
        RxView.clicks(vb.tvTabQuestion, o -> {
            vb.llQuestionContent.setVisibility(View.VISIBLE);
            vb.llVideoContent.setVisibility(View.GONE);
            vb.tvTabQuestion.setBackgroundResource(R.drawable.bg_solid_666_l);
            vb.tvTabQuestion.setTextColor(getColorRes(R.color.white));
            vb.tvTabVideo.setBackgroundResource(R.drawable.bg_line_666_r);
            vb.tvTabVideo.setTextColor(getColorRes(R.color.gray_6));
            vb.player.getCurrentPlayer().onVideoPause();
            vb.player.getCurrentPlayer().release();
        });
        // listFragments stays null or empty until startExam has built the pages, so the guard
        // avoids indexing into it before loading finishes.
        RxView.clicks(vb.tvTabVideo, o -> {
            vb.llQuestionContent.setVisibility(View.GONE);
            vb.llVideoContent.setVisibility(View.VISIBLE);
            vb.tvTabQuestion.setBackgroundResource(R.drawable.bg_line_666_l);
            vb.tvTabQuestion.setTextColor(getColorRes(R.color.gray_6));
            vb.tvTabVideo.setBackgroundResource(R.drawable.bg_solid_666_r);
            vb.tvTabVideo.setTextColor(getColorRes(R.color.white));
            if (listFragments != null && !listFragments.isEmpty()) {
                ((QBNewExamLxFragment) listFragments.get(vb.viewPager.getCurrentItem())).stopPlay();
            }
        });
        // Second tab row (llTab2): tvTabLian and tvTabWen stop examKnowledgeView playback when
        // chosen, while tvTabXue shows llKdXueContent without stopping it.
        RxView.clicks(vb.tvTabLian, o -> {
            vb.llQuestionContent.setVisibility(View.VISIBLE);
            vb.llKdXueContent.setVisibility(View.GONE);
            vb.llKdWenContent.setVisibility(View.GONE);
            vb.tvTabLian.setBackgroundResource(R.drawable.bg_solid_666_l);
            vb.tvTabLian.setTextColor(getColorRes(R.color.white));
            vb.tvTabXue.setBackgroundResource(R.drawable.bg_line_666_c);
            vb.tvTabXue.setTextColor(getColorRes(R.color.gray_6));
            vb.tvTabWen.setBackgroundResource(R.drawable.bg_line_666_r);
            vb.tvTabWen.setTextColor(getColorRes(R.color.gray_6));
            vb.examKnowledgeView.stopPlay();
        });
        RxView.clicks(vb.tvTabXue, o -> {
            vb.llQuestionContent.setVisibility(View.GONE);
            vb.llKdXueContent.setVisibility(View.VISIBLE);
            vb.llKdWenContent.setVisibility(View.GONE);
            vb.tvTabLian.setBackgroundResource(R.drawable.bg_line_666_l);
            vb.tvTabLian.setTextColor(getColorRes(R.color.gray_6));
            vb.tvTabXue.setBackgroundResource(R.drawable.bg_solid_666_c);
            vb.tvTabXue.setTextColor(getColorRes(R.color.white));
            vb.tvTabWen.setBackgroundResource(R.drawable.bg_line_666_r);
            vb.tvTabWen.setTextColor(getColorRes(R.color.gray_6));
        });
        RxView.clicks(vb.tvTabWen, o -> {
            vb.llQuestionContent.setVisibility(View.GONE);
            vb.llKdXueContent.setVisibility(View.GONE);
            vb.llKdWenContent.setVisibility(View.VISIBLE);
            vb.tvTabLian.setBackgroundResource(R.drawable.bg_line_666_l);
            vb.tvTabLian.setTextColor(getColorRes(R.color.gray_6));
            vb.tvTabXue.setBackgroundResource(R.drawable.bg_line_666_c);
            vb.tvTabXue.setTextColor(getColorRes(R.color.gray_6));
            vb.tvTabWen.setBackgroundResource(R.drawable.bg_solid_666_r);
            vb.tvTabWen.setTextColor(getColorRes(R.color.white));
            vb.examKnowledgeView.stopPlay();
        });
    }

    @Override
    public void initView() {
        super.initView();
        vb.ivRight.setVisibility(View.VISIBLE);
        kpId = getIntent().getIntExtra("PARAM_KD_ID", 0);
        videoUrl = getIntent().getStringExtra("PARAM_VIDEO_URL");
        isAnalysisAll = getIntent().getBooleanExtra("EXAM_AnalysisAll", false);
        isAnalysisError = getIntent().getBooleanExtra("EXAM_AnalysisError", false);
        isRestart = getIntent().getBooleanExtra("EXAM_Restart", false);
        // The saved EXAM_LX_BT preference overrides the intent extra and forces isAnalysisAll,
        // with a toast announcing the mode.
        if (SharedPreferenceUtils.getBooleanDefaultFalse(mContext, "EXAM_LX_BT")) {
            isAnalysisAll = true;
            ToastUtil2.showToast(mContext, "当前模式：" + "背题模式");
        }
        // With a video URL the question/video tab row replaces llTab2 and the player is prepared;
        // otherwise no player source is set up.
        if (!TextUtils.isEmpty(videoUrl)) {
            vb.llTab.setVisibility(View.VISIBLE);
            vb.llTab2.setVisibility(View.GONE);
            initVideo();
        }
        initQA();
        initKnowledge();
    }

    @Override
    public void initData() {
        // Loading is posted 50 ms later rather than run inline; the type value chooses the
        // presenter call, and only the regular path passes isRestart.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (type == 1) {//收藏册题练习
                examPresenter.startFavoriteExam(examId);
            } else if (type == 2) {//错题本题练习
                examPresenter.startErrorBookExam(examId);
            } else {
                examPresenter.startExam(examId, isRestart);
            }
        }, 50);
    }

    @Override
    public void judgement(ExamResultBean examResultBean) {
    }

    @Override
    public void startExam(ExamDetailBean examDetailBean) {
        // A null result or one with no items returns without building pages, so listFragments
        // keeps its previous value.
        if (examDetailBean == null) {
            return;
        }
        if (examDetailBean.getItems() != null && examDetailBean.getItems().size() > 0) {
            vb.flQuestionType.setVisibility(View.VISIBLE);
            // In error-analysis mode only items flagged wrong are kept and written back into the
            // bean; for example 10 items with 3 wrong give a 3-page pager and a "/3" counter. When
            // none are wrong the method returns before storing the bean or building fragments.
            if (isAnalysisError) {
                List<ExamBean> listError = new ArrayList<>();
                for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                    if ((examDetailBean.getItems().get(i).isIsWrong())) {
                        listError.add(examDetailBean.getItems().get(i));
                    }
                }
                examDetailBean.setItems(listError);
                if (listError.isEmpty()) {
                    return;
                }
            }
            this.examDetailBean = examDetailBean;
            title = examDetailBean.getExaminationName();
            if (!TextUtils.isEmpty(title)) {
                vb.tvTitleContent.setText(title);
            }
            // allCounts is the item count after any filtering, which can differ from
            // getQuestionCount used by the completion check below.
            answerLogId = this.examDetailBean.getAnwserLogId();
            allCounts = this.examDetailBean.getItems().size();
            vb.tvCurrent.setText("1");
            vb.tvAll.setText("/" + allCounts);
            currentExamBean = this.examDetailBean.getItems().get(0);
            setQuestionInfo(currentExamBean);
            listFragments = new ArrayList<>();
            // Each fragment gets the whole context (subject, answer log, exam, paper) plus its own
            // item, and starts in analysis mode when either analysis flag is set.
            for (int i = 0; i < allCounts; i++) {
                QBNewBaseExamFragment fragment = QBNewExamLxFragment.getInstance(subjectId, answerLogId, examId, this.examDetailBean.getPaperId(), this.examDetailBean.getItems().get(i));
                fragment.isViewAnalysis = isAnalysisAll || isAnalysisError;
                listFragments.add(fragment);
            }
            HomeFragmentPageAdapter pageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
            vb.viewPager.setAdapter(pageAdapter);
            vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are 0-based and the counter is 1-based, so page 0 shows "1".
                    vb.tvCurrent.setText(position + 1 + "");
                    currentExamBean = QBNewExamLxActivity.this.examDetailBean.getItems().get(position);
                    setQuestionInfo(currentExamBean);
                    // The parse indicator follows the selected fragment's isViewAnalysis, which
                    // EXAM_BT sets on every fragment.
                    if (((QBNewExamLxFragment) listFragments.get(position)).isViewAnalysis) {
                        vb.ivParse.setImageResource(R.mipmap.icon_qb_exam_do_answers_s);
                        vb.tvParse.setTextColor(getColorRes(R.color.text_green));
                    } else {
                        vb.ivParse.setImageResource(R.mipmap.icon_qb_exam_do_answers_n);
                        vb.tvParse.setTextColor(getColorRes(R.color.gray_9));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // With a target questionId the pager jumps to the matching item and, 100 ms later,
            // calls parse on that fragment; if no item matches, the pager stays on page 1 and no
            // dialog appears.
            if (questionId > 0) {
                for (int i = 0; i < this.examDetailBean.getItems().size(); i++) {
                    if (this.examDetailBean.getItems().get(i).getQuestionId() == questionId) {
                        vb.viewPager.setCurrentItem(i);
                        vb.tvCurrent.setText(i + 1 + "");
                        vb.tvAll.setText("/" + allCounts);
                        currentExamBean = this.examDetailBean.getItems().get(i);
                        setQuestionInfo(currentExamBean);
                        int index = i;
                        Handler handler = new Handler();
                        handler.postDelayed(() ->
                                ((QBNewExamLxFragment) listFragments.get(index)).parse(), 100);
                        break;
                    }
                }
            } else {
                // Analysis modes never offer to resume or restart.
                if (isAnalysisAll || isAnalysisError) {
                    return;
                }
                int answeredCounts = getAnswerCounts();
                // Regular exams with every question answered offer a report or a restart; restart
                // sets isNeedUpdate and reloads with restart true, which returns through
                // startExam.
                if (type == 0 && answeredCounts == this.examDetailBean.getQuestionCount()) {
                    AlertDialogUtil.show(mContext, "", "您的题目已全部答完", "生成报告", "重新开始", view -> {
                        Intent intent = new Intent(mContext, QBNewReportActivity.class);
                        intent.putExtra("PARAM_ID", subjectId);
                        intent.putExtra("PARAM_ID2", examId);
                        startActivity(intent);
                    }, view -> {
                        isNeedUpdate = true;
                        examPresenter.startExam(examId, true);
                    });
                } else if (type == 0 && answeredCounts != 0) {
                    AlertDialogUtil.show(mContext, "提示", "是否继续上次练习？", "继续练习", "重新开始", view -> {
                        for (int i = 0; i < this.examDetailBean.getItems().size(); i++) {
                            if (this.examDetailBean.getItems().get(i).isIsAnwsered()) {
                                continue;
                            }
                            vb.viewPager.setCurrentItem(i);
                            vb.tvCurrent.setText(i + 1 + "");
                            vb.tvAll.setText("/" + allCounts);
                            currentExamBean = this.examDetailBean.getItems().get(i);
                            setQuestionInfo(currentExamBean);
                            break;
                        }
                    }, view -> {
                        isNeedUpdate = true;
                        examPresenter.startExam(examId, true);
                    });
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a relaunch carrying EXAM_Restart resets the submit label and reloads; other new
        // intents are ignored here.
        boolean isReStart = intent.getBooleanExtra("EXAM_Restart", false);
        if (isReStart) {
            isRestart = true;
            vb.tvSubmit.setText("交卷");
            examPresenter.startExam(examId, true);
        }
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // The local type holds the answered question's type, while this.type below is the session
        // type; if questId matches no item the local type stays 0 and nothing is marked answered.
        if (msg.code == MsgCode.EXAM_ANSWER_SUCCESS) {
            isNeedUpdate = true;
            int questId = (int) msg.obj;
            int type = 0;
            for (int i = 0; i < examDetailBean.getItems().size(); i++) {
                if (examDetailBean.getItems().get(i).getQuestionId() == questId) {
                    type = examDetailBean.getItems().get(i).getType();
                    examDetailBean.getItems().get(i).setIsAnwsered(true);
                    break;
                }
            }
            // For question types 4 and 5 the completion check is skipped unless msg.obj2 is
            // present.
            if ((type == 4 || type == 5)) {
                if (msg.obj2 == null) {
                    return;
                }
            }
            int answeredCounts = getAnswerCounts();
            // Completion is compared with allCounts here, so in a filtered list reaching the last
            // item triggers the dialog; isNeedUpdate is already true at this point.
            if (this.type == 0 && answeredCounts == allCounts) {
                AlertDialogUtil.show(mContext, "", "您的题目已全部答完", "生成报告", "重新开始", view -> {
                    Intent intent = new Intent(mContext, QBNewReportActivity.class);
                    intent.putExtra("PARAM_ID", subjectId);
                    intent.putExtra("PARAM_ID2", examId);
                    startActivity(intent);
                }, view -> {
                    examPresenter.startExam(examId, true);
                });
            }
        } else if (msg.code == MsgCode.EXAM_SELECT_ANSWER_CARD) {
            // msg.obj carries the 0-based page index chosen on the answer card.
            vb.viewPager.setCurrentItem((int) msg.obj);
        } else if (msg.code == MsgCode.EXAM_BT) {
            // The current fragment shows its analysis immediately, and every fragment, the current
            // one included, is flagged so the parse indicator turns on as pages are selected.
            if (listFragments != null) {
                ((QBNewExamLxFragment) listFragments.get(vb.viewPager.getCurrentItem())).parse();
                for (int i = 0; i < listFragments.size(); i++) {
                    ((QBNewExamLxFragment) listFragments.get(i)).isViewAnalysis = true;
                }
            }
        } else if (msg.code == MsgCode.EXAM_NEXT) {
            // Loads a different exam in place; examId is replaced first so later report and ask
            // intents use the new id.
            examId = (String) msg.obj;
            examPresenter.startExam(examId, false);
        }
    }

    public void initVideo() {
        vb.player.initPlayer(mContext);
        vb.player.getCurrentPlayer().setUp(videoUrl, true, "");
    }

    /**
     * The ask button reads questionId when clicked, while the two Q&A fragments receive the
     * questionId current when initQA runs.
     */
    public void initQA() {
        RxView.clicks(vb.llAsk, o -> {
            Intent intent = new Intent(mContext, QBAskActivity.class);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("PARAM_ID3", questionId);
            intent.putExtra("PARAM_ID4", kpId);
            startActivity(intent);
        });
        RxView.clicks(vb.tvOtherQa, o -> {
            vb.viewPagerQa.setCurrentItem(0);
        });
        RxView.clicks(vb.tvMyQa, o -> {
            vb.viewPagerQa.setCurrentItem(1);
        });
        // Page 0 and page 1 are the two QBNewQAFragment lists selected by tvOtherQa and tvMyQa
        // respectively.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(QBNewQAFragment.getInstance(subjectId, questionId, kpId, 0));
        fragments.add(QBNewQAFragment.getInstance(subjectId, questionId, kpId, 1));
        HomeFragmentPageAdapter pageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragments);
        vb.viewPagerQa.setAdapter(pageAdapter);
        vb.viewPagerQa.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected page's button gets the solid background and white text; the
                // other is reset to the outlined style.
                if (position == 0) {
                    vb.tvOtherQa.setBackgroundResource(R.drawable.bg_solid_00b766_20);
                    vb.tvOtherQa.setTextColor(getResources().getColor(R.color.white));
                    vb.tvMyQa.setBackgroundResource(R.drawable.bg_line_dd_20);
                    vb.tvMyQa.setTextColor(getResources().getColor(R.color.gray_3));
                } else {
                    vb.tvOtherQa.setBackgroundResource(R.drawable.bg_line_dd_20);
                    vb.tvOtherQa.setTextColor(getResources().getColor(R.color.gray_3));
                    vb.tvMyQa.setBackgroundResource(R.drawable.bg_solid_00b766_20);
                    vb.tvMyQa.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Loads by kpId, so without PARAM_KD_ID the view is asked for id 0.
     */
    public void initKnowledge() {
        vb.examKnowledgeView.getData(kpId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // state 2: the player is currently playing
        if (vb.player.getCurrentState() == 2) {
            vb.player.onConfigurationChanged(mContext, newConfig, vb.player.getOrientationUtils(), true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is paused and released on every destroy, whether or not a video URL was set.
        vb.player.getCurrentPlayer().onVideoPause();
        vb.player.getCurrentPlayer().release();
        // isNeedUpdate is set after any answer or restart, so listeners refresh progress only when
        // something changed.
        if (isNeedUpdate) {
            App.post(new EventMsg(MsgCode.EXAM_UPDATE_PROGRESS));
        }
    }

    @Override
    public void back() {
        // Before any pages exist the activity just closes, skipping the player and fragment
        // resets.
        if (listFragments == null || listFragments.isEmpty()) {
            finish();
            return;
        }
        // The player is returned to portrait and the views are notified before GSYVideoManager gets
        // a chance to consume the back press.
        if (vb.player.getOrientationUtils() != null) {
            vb.player.getOrientationUtils().backToProtVideo();
        }
        vb.examKnowledgeView.configurationChanged();
        ((QBNewExamLxFragment) listFragments.get(vb.viewPager.getCurrentItem())).configurationChanged();
        // When GSYVideoManager leaves a full-screen window, the press is consumed and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(QBNewExamLxActivity.this)) {
            return;
        }
        // Analysis modes close without the report prompt.
        if (isAnalysisAll || isAnalysisError) {
            finish();
            return;
        }
        int answeredCounts = getAnswerCounts();
        // Only partial progress in a regular exam prompts: 4 of 10 answered shows the dialog,
        // while 0 or 10 of 10 finish directly.
        if (type == 0 && answeredCounts > 0 && answeredCounts < allCounts) {
            AlertDialogUtil.show(mContext, "", "确定结束做题吗？", "生成报告", "下次继续", view -> {
                Intent intent = new Intent(mContext, QBNewReportActivity.class);
                intent.putExtra("PARAM_ID", subjectId);
                intent.putExtra("PARAM_ID2", examId);
                startActivity(intent);
            }, view -> {
                finish();
            });
        } else {
            finish();
        }
    }
}
