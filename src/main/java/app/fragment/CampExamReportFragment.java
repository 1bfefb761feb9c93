/*
 * Shows a camp exam's result report: ranking, accuracy, counts and an answer card of every
 * question. onResume, and onHiddenChanged when the fragment becomes visible, both ask
 * ExamAnalysisPresenter for the exam pager and its analysis using the examId read in onAttach. The
 * results arrive in showExamAnalysis and showAnswerAnalysis. Tapping a question either goes to an
 * externally set QuestionClickListener or opens an ExamPagerFragment at that question. The
 * analysis and retry buttons either share an externally set click listener or navigate themselves.
 * Every ExamPagerFragment it opens gets a copy of this fragment's own arguments.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.zx.zxjy.activity.ActivityCamp;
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

import app.binding.FragmentCampExamReportBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CampExamReportFragment extends BaseFragment2<FragmentCampExamReportBinding, SendBaseDoneView> implements ExamAnalysisView {

  /**
   * Only view type 20, a question cell, reacts; section headers of type 10 ignore taps.
   */
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (adapter.getItemViewType(position) == 20) {
      VideoItem item = (VideoItem) this.adapter.getItem(position);
      if (questionClickListener != null) {
        // The position is the question's index in the whole exam, set in showExamAnalysis.
        questionClickListener.onQuestionClick(((ExamPagerQuestion) item.getData()).getPosition());
      } else {
        ExamPagerFragment fragment = new ExamPagerFragment();
        Bundle args = new Bundle();
        args.putString("key_title", getArguments().getString("key_title"));
        args.putString("key_data", getArguments().getString("key_data"));
        args.putBoolean("key_bool", getArguments().getBoolean("key_bool"));
        args.putString("key_obj", getArguments().getString("key_obj"));
        args.putInt("key_obj2", getArguments().getInt("key_obj2"));
        // The parsing flag and key_index open the pager on the tapped question instead of the
        // first one.
        args.putBoolean("check_parsing", true);
        args.putInt("key_type", getArguments().getInt("key_type"));
        args.putInt("key_index", ((ExamPagerQuestion) item.getData()).getPosition());
        fragment.setArguments(args);
        // Finishing the pager does nothing here; closing it returns through ActivityCamp.goBack,
        // so the host must be an ActivityCamp.
        fragment.setCallback(new ExamPagerFragment.AnswerCardCallback() {
          @Override
          public void onPagerFinished() {

          }

          @Override
          public void onClose() {
            ((ActivityCamp) getActivity()).goBack();
          }
        });
        ((ActivityApp) getActivity()).switchFragment(this, fragment);
      }
    }
  }

  public interface QuestionClickListener {
    void onQuestionClick(int position);
  }

  /**
   * Both listeners are read later, so they must be set before the view is built (clickListener) or
   * before a question is tapped (questionClickListener).
   */
  public QuestionClickListener questionClickListener;
  public View.OnClickListener clickListener;
  public ExamPager pager;
  public ExamQuestionAdapter adapter;

  /**
   * Works with the 7-column GridLayoutManager set in showExamAnalysis: headers take all 7 spans,
   * so each sits on its own row, and questions take 1, so 7 fit per row. Changing one 7 without
   * the other breaks the layout.
   */
  private int getSpanSize(GridLayoutManager manager, int position) {
    // Section headers fill the whole row
    switch (adapter.getItemViewType(position)) {
      case 10: {
        return 7;
      }
    }
    return 1;
  }

  @Override
  public void showAnswerAnalysis(CampTestPagerAnswerResultAnalysis analysis) {
    // Ranks above 99 collapse to "99+"; for example 120 shows "99+" while 99 shows "99".
    binding.tvRanking.setText(analysis.getGlobalRanking() > 99 ? "99+" : analysis.getGlobalRanking() + "");
    binding.tvAccuracy.setText(analysis.getAccuracyRate() + "");
    // Study time comes from the "key_obj2" argument (0 when absent), not from the analysis.
    binding.tvStudyTime.setText(getArguments().getInt("key_obj2", 0) + "");
    binding.tvTotalCount.setText(analysis.getTotalCount() + "");
    binding.tvRightCount.setText(analysis.getRightCount() + "");
    // Wrong equals answered minus right, so unanswered questions are not counted as wrong: 10
    // answered with 7 right shows 3.
    binding.tvWrongCount.setText((analysis.getAnwserCount() - analysis.getRightCount()) + "");
  }

  public void setQuestionClickListener(QuestionClickListener questionClickListener) {
    this.questionClickListener = questionClickListener;
  }

  @Override
  public SendBaseDoneView createPresenter() {
    return new ExamAnalysisPresenter(this);
  }

  /**
   * Runs on every resume or unhide, so the adapter and its sections are rebuilt from scratch each
   * time.
   */
  @Override
  public void showExamAnalysis(ExamPager data) {
    this.pager = data;
    List<MultiItemEntity> chapters = new ArrayList<>();
    ChapterItem chapter = null;
    List<VideoItem> items = null;
    // Group consecutive questions of the same type under one section
    for (int i = 0; i < pager.getItems().size(); i++) {
      ExamPagerQuestion question = pager.getItems().get(i);
      // A new section starts at the first question or whenever the type name differs from the
      // previous question's.
      if (i == 0 || !question.getTypeName().equals(pager.getItems().get(i - 1).getTypeName())) {
        if (i > 0) {
          // Closes the previous section; chapter is non-null here because index 0 always creates
          // one.
          chapter.setSubItems(items);
        }
        chapter = new ChapterItem();
        chapter.setTitle(question.getTypeName());
        chapters.add(chapter);
        items = new ArrayList<>();
      }
      // Stores the overall index, which later becomes key_index or the listener's argument.
      question.setPosition(i);
      items.add(new VideoItem(question));
    }
    // Attaches the last section's questions; with an empty question list no section exists and the
    // adapter gets an empty list.
    if (chapter != null) {
      chapter.setSubItems(items);
    }
    adapter = new ExamQuestionAdapter(chapters);
    adapter.setSpanSizeLookup((gridLayoutManager, position) -> getSpanSize(gridLayoutManager, position));
    binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
    adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    binding.recyclerView.setAdapter(adapter);
    // Sections are expanded so their question cells are shown under each header.
    adapter.expandAll();
  }

  public void setActionListener(View.OnClickListener actionListener) {
    this.clickListener = actionListener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_camp_exam_report;
  }

  @Override
  public String getTitle() {
    // The "做题报告" title is used only when no external action listener was given.
    return clickListener == null ? "做题报告" : "";
  }

  @Override
  public void initData(Bundle bundle) {
  }

  @Override
  public void initView(Bundle bundle) {
    // A shared external listener receives clicks from both buttons and must tell them apart by
    // view.
    if (clickListener != null) {
      binding.btnAnalysis.setOnClickListener(clickListener);
      binding.btnRetry.setOnClickListener(clickListener);
    } else {
      binding.btnAnalysis.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Without key_index the analysis pager opens at its default question rather than a
          // chosen one.
          ExamPagerFragment fragment = new ExamPagerFragment();
          Bundle args = new Bundle();
          args.putString("key_title", getArguments().getString("key_title"));
          args.putString("key_data", getArguments().getString("key_data"));
          args.putBoolean("key_bool", getArguments().getBoolean("key_bool"));
          args.putString("key_obj", getArguments().getString("key_obj"));
          args.putInt("key_obj2", getArguments().getInt("key_obj2"));
          args.putBoolean("check_parsing", true);
          args.putInt("key_type", getArguments().getInt("key_type"));
          fragment.setArguments(args);
          fragment.setCallback(new ExamPagerFragment.AnswerCardCallback() {
            @Override
            public void onPagerFinished() {

            }

            @Override
            public void onClose() {
              ((ActivityCamp) getActivity()).goBack();
            }
          });
          ((ActivityApp) getActivity()).switchFragment(CampExamReportFragment.this, fragment);
        }
      });
      binding.btnRetry.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ((ActivityApp) getActivity()).goBack();
          // After going back, a fresh pager is opened with the try_again flag, no parsing flag and
          // no callback.
          ExamPagerFragment fragment = new ExamPagerFragment();
          Bundle args = new Bundle();
          args.putString("key_title", getArguments().getString("key_title"));
          args.putString("key_data", getArguments().getString("key_data"));
          args.putBoolean("key_bool", getArguments().getBoolean("key_bool"));
          args.putString("key_obj", getArguments().getString("key_obj"));
          args.putInt("key_obj2", getArguments().getInt("key_obj2"));
          args.putBoolean("try_again", true);
          args.putInt("key_type", getArguments().getInt("key_type"));
          fragment.setArguments(args);
          ((ActivityApp) getActivity()).switchFragment(null, fragment);
        }
      });
    }
  }

  public String keyObj, examId;

  @Override
  public void onAttach(Context context) {
    // Reads the ids before super.onAttach, so arguments must be set before the fragment is
    // attached.
    keyObj = getArguments().getString("key_obj");
    examId = getArguments().getString("key_data");
    super.onAttach(context);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Hide/show switches do not trigger onResume, so data is re-fetched whenever the fragment
    // becomes visible again.
    if (!hidden) {
      JSONObject object = new JSONObject();
      object.put("examId", examId);
      // The pager request takes the bare exam id, while the analysis request takes a JSON object
      // of the form {"examId": id}.
      presenter.fetchExamPager(new SendBase<>(examId));
      presenter.fetchAnalysis(new SendBase<>(object));
    }
  }

  @Override
  public void onResume() {
    // Fetches on every resume as well, so a resume and an unhide can each trigger a request.
    super.onResume();
    JSONObject object = new JSONObject();
    object.put("examId", examId);
    presenter.fetchExamPager(new SendBase<>(examId));
    presenter.fetchAnalysis(new SendBase<>(object));
  }
}
