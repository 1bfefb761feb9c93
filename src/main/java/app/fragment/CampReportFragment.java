/*
 * Shows the report for one finished camp exam: summary counters above a 7-column grid of the
 * paper's questions grouped by question type. onAttach reads the exam id and object id from the
 * arguments, and initData then sends two requests to the presenter, which reports back through the
 * ExamAnalysisView callbacks. showAnswerAnalysis fills the counters, and showExamAnalysis stores
 * the paper and builds the grid. Tapping a question cell or the analysis button shows an
 * ExamPagerFragment in parsing mode, reusing one already on the activity's stack when there is
 * one. The share button sends a mini-program card through the ShareSDK Wechat platform.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseFragment2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.CampTaskContent;
import com.zx.zxjy.bean.CampTestPagerAnswerResultAnalysis;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamPagerQuestion;
import com.zx.zxjy.bean.SendBase;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import app.adapter.ExamQuestionAdapter;
import app.contract.ExamAnalysisView;
import app.contract.SendBaseDoneView;
import app.presenter.ExamAnalysisPresenter;

import app.binding.CampReportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CampReportFragment extends BaseFragment2<CampReportBinding, SendBaseDoneView> implements ExamAnalysisView {
    public String examId;
    public String objectId;
    /**
     * Set in showExamAnalysis, the same callback that builds the grid, so onItemClick can read its
     * name and id whenever a cell exists.
     */
    public ExamPager examPager;
    public ExamQuestionAdapter adapter;

    /**
     * With header rows taking all 7 spans and every other row taking 1, each grid row holds up to
     * 7 question cells. For example, a type with 10 questions fills one row of 7 and a second row
     * of 3.
     */
    private int spanSizeOf(GridLayoutManager manager, int position) {
        // section headers span the whole row of 7 columns
        return adapter.getItemViewType(position) == 10 ? 7 : 1;
    }

    /**
     * Only view type 20, whose items are cast to VideoItem, reacts to a tap. Taps on headers and
     * on any other type fall through the switch and do nothing.
     */
    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (baseQuickAdapter.getItemViewType(position)) {
            case 20:
                VideoItem item = (VideoItem) adapter.getItem(position);
                // If a pager is already stacked, popFragment is called and the existing pager is
                // moved to the tapped question, instead of stacking a second pager.
                if (((ActivityCamp) getActivity()).hasFragment(ExamPagerFragment.class.getCanonicalName())) {
                    ((ActivityCamp) getActivity()).popFragment();
                    ExamPagerFragment examPagerFragment = (ExamPagerFragment) ((ActivityCamp) getActivity())
                            .findFragment(ExamPagerFragment.class.getCanonicalName());
                    ExamPagerQuestion entity = (ExamPagerQuestion) item.getData();
                    // The position was stored on the question in showExamAnalysis and equals its
                    // index in the paper.
                    examPagerFragment.setCurrentPosition(entity.getPosition());
                } else {
                    // A fresh pager gets the paper's name and id, plus the object id and the
                    // key_obj2 and key_type values passed on from this fragment's arguments.
                    // key_index is set to the tapped question's index, so the pager opens on that
                    // question.
                    ExamPagerFragment examPagerFragment = new ExamPagerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", examPager.getExaminationName());
                    bundle.putString("key_data", examPager.getExaminationId() + "");
                    bundle.putString("key_obj", objectId);
                    bundle.putInt("key_obj2", getArguments().getInt("key_obj2"));
                    bundle.putBoolean("key_bool", true);
                    bundle.putInt("key_type", getArguments().getInt("key_type"));
                    bundle.putInt("key_index", ((ExamPagerQuestion) item.getData()).getPosition());
                    bundle.putBoolean("check_parsing", true);
                    examPagerFragment.setArguments(bundle);
                    // onPagerFinished is left empty; only onClose acts, by popping the pager.
                    examPagerFragment.setCallback(new ExamPagerFragment.AnswerCardCallback() {
                        @Override
                        public void onPagerFinished() {

                        }

                        @Override
                        public void onClose() {
                            ((ActivityCamp) getActivity()).popFragment();
                        }
                    });
                    ((ActivityApp) getActivity()).switchFragment(this, examPagerFragment);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.fragment_camp_learn_report;
    }

    @Override
    public String getTitle() {
        return "学习报告";
    }

    /**
     * examId must already have been read in onAttach. The paper request passes the raw id, while
     * the analysis request wraps it in a JSON object under "examId".
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("examId", examId);
        presenter.fetchExamPager(new SendBase<>(examId));
        presenter.fetchAnalysis(new SendBase<>(jsonObject));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.btnAnalysis.setOnClickListener(view -> {
            // Reuses a stacked pager by popping back to it. Otherwise the new pager is built from
            // the activity's current camp task rather than from this fragment's arguments, with
            // key_type fixed at 8 and no key_index.
            if (((ActivityCamp) getActivity()).hasFragment(ExamPagerFragment.class.getCanonicalName())) {
                ((ActivityApp) getActivity()).popToFragment(ExamPagerFragment.class.getCanonicalName());
            } else {
                ExamPagerFragment examPagerFragment = new ExamPagerFragment();
                Bundle bundle = new Bundle();
                CampTaskContent taskContent = ((ActivityCamp) getActivity()).getCampTaskContent();
                bundle.putString("key_title", taskContent.getLessonExamName());
                bundle.putString("key_data", taskContent.getLessonExamId());
                bundle.putBoolean("key_bool", true);
                bundle.putString("key_obj", taskContent.getId());
                bundle.putInt("key_obj2", taskContent.getStudyTime());
                bundle.putBoolean("check_parsing", true);
                bundle.putInt("key_type", 8);
                examPagerFragment.setArguments(bundle);
                examPagerFragment.setCallback(new ExamPagerFragment.AnswerCardCallback() {
                    @Override
                    public void onPagerFinished() {

                    }

                    @Override
                    public void onClose() {
                        ((ActivityApp) getActivity()).popFragment();
                    }
                });
                ((ActivityCamp) getActivity()).switchFragment(this, examPagerFragment);
            }
        });

        binding.btnShare.setOnClickListener(view -> {
            // The mini-program path carries the current camp's id and shareType 1. Text, image and
            // web URL come from string resources. The listener only reports the outcome with a
            // toast.
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
            shareParams.setWxPath(String.format("pages/train?id=%s&shareType=%s", ((ActivityCamp) getActivity()).getCamp().getId(), 1));
            shareParams.setTitle("学习报告");
            shareParams.setText(getString(R.string.app_intro));
            shareParams.setImageUrl(getString(R.string.app_icon));////网络图片rul
            shareParams.setUrl(getString(R.string.app_url));////网页地址
            shareParams.setShareType(11);
            shareParams.setWxMiniProgramType(0);
            shareParams.setWxWithShareTicket(true);
            platform.hasShareCallback();
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                    showToast( "已分享");
                }

                @Override
                public void onError(Platform platform, int action, Throwable t) {
                    t.printStackTrace();
                    showToast( "分享失败");
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    showToast( "取消分享");
                }
            });
            ////通过该方法调用微信的分享
            platform.share(shareParams);
        });
    }

    @Override
    public void onAttach(Context context) {
        // The arguments are read before super.onAttach, so key_obj and key_data must be set before
        // the fragment is attached.
        objectId = getArguments().getString("key_obj");
        examId = getArguments().getString("key_data");
        super.onAttach(context);
    }

    @Override
    public SendBaseDoneView createPresenter() {
        return new ExamAnalysisPresenter(this);
    }

    @Override
    public void showAnswerAnalysis(CampTestPagerAnswerResultAnalysis result) {
        binding.tvRanking.setText(result.getGlobalRanking() + "");
        binding.tvAccuracy.setText(result.getAccuracyRate() + "");
        // Study time comes from this fragment's key_obj2 argument, not from the result. It is
        // divided by 3600 with integer division, so 5400 shows 1 and anything under 3600 shows 0.
        binding.tvStudyTime.setText(getArguments().getInt("key_obj2", 0) / 3600 + "");
        binding.tvTotalCount.setText(result.getTotalCount() + "");
        binding.tvRightCount.setText(result.getRightCount() + "");
        // Wrong is computed as answered minus right, so unanswered questions are not counted. For
        // example, 20 answered with 15 right shows 5 even on a 25-question paper.
        binding.tvWrongCount.setText(result.getAnwserCount() - result.getRightCount() + "");
    }

    @Override
    public void showExamAnalysis(ExamPager examPager) {
        this.examPager = examPager;
        ArrayList chapterItems = new ArrayList<>();
        ChapterItem chapterItem = null;
        List<VideoItem> videoItems = null;
        // group consecutive questions of the same type under one header
        for (int i = 0; i < this.examPager.getItems().size(); i++) {
            ExamPagerQuestion question = this.examPager.getItems().get(i);
            // A new header starts at the first question and whenever the type name differs from
            // the previous question's; the group built so far is first attached to the previous
            // header. Because only neighbours are compared, types A, A, B, A give three headers.
            if (i == 0 || !question.getTypeName().equals(this.examPager.getItems().get(i - 1).getTypeName())) {
                if (i > 0) {
                    chapterItem.setSubItems(videoItems);
                }
                chapterItem = new ChapterItem<>();
                chapterItem.setTitle(question.getTypeName());
                chapterItems.add(chapterItem);
                videoItems = new ArrayList<>();
            }
            question.setPosition(i);
            videoItems.add(new VideoItem(question));
        }
        // This attaches the last group. With an empty paper the loop never runs, chapterItem stays
        // null, and the adapter receives an empty list.
        if (chapterItem != null) {
            chapterItem.setSubItems(videoItems);
        }
        adapter = new ExamQuestionAdapter(chapterItems);
        adapter.setSpanSizeLookup((manager, position)->spanSizeOf(manager, position));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position)->onItemClick(baseQuickAdapter, view, position));
        binding.recyclerView.setAdapter(adapter);
        // Expanding every chapter inserts its question cells after its header, so all questions
        // show without opening each section.
        adapter.expandAll();
    }
}
