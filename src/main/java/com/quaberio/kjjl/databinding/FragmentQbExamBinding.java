/*
 * Binds the views of the fragment_qb_exam layout to typed final fields, so callers can reach them
 * without doing their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each of the thirty required views by id in a fixed order and hands them, with
 * the root, to the private constructor. A binding therefore exists only when every view was found.
 * A missing id ends bind with a NullPointerException that names it, and a root that is not a
 * RelativeLayout fails at the cast.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zx.zxjy.widget.SampleControlVideo;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.qb.views.ExamQuestionView;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

public final class FragmentQbExamBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * as a RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds one view that bind found under the root. All are final and set only in
   * the constructor, and bind checks every one for null first, so none is null on a built binding.
   */
  @NonNull
  public final ImageView ivAnswerResult;

  /**
   * Declared as a FrameLayout although its name starts like the LinearLayout fields. The declared
   * type must match the view in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llAnswer;

  @NonNull
  public final LinearLayout llAnswerResult;

  @NonNull
  public final LinearLayout llAnswerTypeCommon;

  @NonNull
  public final LinearLayout llAnswerTypeQa;

  @NonNull
  public final LinearLayout llCorrectError;

  @NonNull
  public final LinearLayout llKeyPoint;

  @NonNull
  public final LinearLayout llParseContent;

  @NonNull
  public final LinearLayout llStatistics;

  /**
   * A ConstraintLayout, not a LinearLayout, despite its prefix. The same type rule holds as for
   * llAnswer.
   */
  @NonNull
  public final ConstraintLayout llVideoParser;

  @NonNull
  public final LinearLayout llVideoParserTitle;

  @NonNull
  public final LinearLayout llWriteNote;

  /**
   * Typed as ExamQuestionView from the ui.qb.views package, so the view under this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ExamQuestionView mExamQuestionView;

  @NonNull
  public final RecyclerView mRecyclerViewNote;

  @NonNull
  public final SampleControlVideo player;

  @NonNull
  public final ScaleRatingBar rb;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnswerResult;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvCorrectAnswer2;

  @NonNull
  public final TextView tvExamFriend;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvMyAnswer2;

  @NonNull
  public final TextView tvNoNote;

  @NonNull
  public final TextView tvQaMyScore;

  @NonNull
  public final TextView tvQaScore;

  @NonNull
  public final TextView tvQbBankAnswer;

  @NonNull
  public final TextView tvQbBankAsk;

  @NonNull
  public final TextView tvQbBankNote;

  /**
   * Looked up last in bind and passed as the constructor's last argument. Any change to this list
   * must move in step across the field, the constructor parameter and bind.
   */
  @NonNull
  public final LinearLayout llNotes;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * at the end of bind: many neighbouring parameters share a type, so a swap would still compile
   * and silently bind the wrong view.
   */
  private FragmentQbExamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswerResult,
      @NonNull FrameLayout llAnswer, @NonNull LinearLayout llAnswerResult,
      @NonNull LinearLayout llAnswerTypeCommon, @NonNull LinearLayout llAnswerTypeQa,
      @NonNull LinearLayout llCorrectError, @NonNull LinearLayout llKeyPoint,
      @NonNull LinearLayout llParseContent, @NonNull LinearLayout llStatistics,
      @NonNull ConstraintLayout llVideoParser, @NonNull LinearLayout llVideoParserTitle,
      @NonNull LinearLayout llWriteNote, @NonNull ExamQuestionView mExamQuestionView,
      @NonNull RecyclerView mRecyclerViewNote, @NonNull SampleControlVideo player,
      @NonNull ScaleRatingBar rb, @NonNull TextView tvAnalysis, @NonNull TextView tvAnswerResult,
      @NonNull TextView tvCorrectAnswer, @NonNull TextView tvCorrectAnswer2,
      @NonNull TextView tvExamFriend, @NonNull TextView tvMyAnswer, @NonNull TextView tvMyAnswer2,
      @NonNull TextView tvNoNote, @NonNull TextView tvQaMyScore, @NonNull TextView tvQaScore,
      @NonNull TextView tvQbBankAnswer, @NonNull TextView tvQbBankAsk,
      @NonNull TextView tvQbBankNote, @NonNull LinearLayout llNotes) {
    this.rootView = rootView;
    this.ivAnswerResult = ivAnswerResult;
    this.llAnswer = llAnswer;
    this.llAnswerResult = llAnswerResult;
    this.llAnswerTypeCommon = llAnswerTypeCommon;
    this.llAnswerTypeQa = llAnswerTypeQa;
    this.llCorrectError = llCorrectError;
    this.llKeyPoint = llKeyPoint;
    this.llParseContent = llParseContent;
    this.llStatistics = llStatistics;
    this.llVideoParser = llVideoParser;
    this.llVideoParserTitle = llVideoParserTitle;
    this.llWriteNote = llWriteNote;
    this.mExamQuestionView = mExamQuestionView;
    this.mRecyclerViewNote = mRecyclerViewNote;
    this.player = player;
    this.rb = rb;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswerResult = tvAnswerResult;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvCorrectAnswer2 = tvCorrectAnswer2;
    this.tvExamFriend = tvExamFriend;
    this.tvMyAnswer = tvMyAnswer;
    this.tvMyAnswer2 = tvMyAnswer2;
    this.tvNoNote = tvNoNote;
    this.tvQaMyScore = tvQaMyScore;
    this.tvQaScore = tvQaScore;
    this.tvQbBankAnswer = tvQbBankAnswer;
    this.tvQbBankAsk = tvQbBankAsk;
    this.tvQbBankNote = tvQbBankNote;
    this.llNotes = llNotes;
  }

  /**
   * Meets the ViewBinding contract with a covariant RelativeLayout return, so callers can use
   * layout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container. Use
   * the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentQbExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's layout params from it. attachToParent
   * only decides whether the root is then added to that parent.
   */
  @NonNull
  public static FragmentQbExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives the layout's own root. With
    // attach set to true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_qb_exam, parent, false);
    // Adding here covers the attach case. A null parent combined with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one from inflate, because
   * findViewById searches the view and all its descendants. If an id repeats in the subtree, the
   * first match found wins.
   */
  @NonNull
  public static FragmentQbExamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A successful pass returns from inside this labelled block. The code after it therefore runs
    // only on a break, with id still set to the view that was not found.
    missingId: {
      // Each step writes id before the lookup, and that order is what lets the code after the
      // block name the right view. For example, if ll_answer is absent, id holds R.id.ll_answer
      // when the break happens, and the message names that view.
      id = R.id.iv_answer_result;
      ImageView ivAnswerResult = rootView.findViewById(id);
      if (ivAnswerResult == null) {
        break missingId;
      }

      // Lookups follow the same order as the fields, and only the first missing view is reported.
      // If several are absent, each run names the next one in turn once the earlier ones exist.
      id = R.id.ll_answer;
      FrameLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_answer_result;
      LinearLayout llAnswerResult = rootView.findViewById(id);
      if (llAnswerResult == null) {
        break missingId;
      }

      id = R.id.ll_answer_type_common;
      LinearLayout llAnswerTypeCommon = rootView.findViewById(id);
      if (llAnswerTypeCommon == null) {
        break missingId;
      }

      id = R.id.ll_answer_type_qa;
      LinearLayout llAnswerTypeQa = rootView.findViewById(id);
      if (llAnswerTypeQa == null) {
        break missingId;
      }

      id = R.id.ll_correct_error;
      LinearLayout llCorrectError = rootView.findViewById(id);
      if (llCorrectError == null) {
        break missingId;
      }

      id = R.id.llKeyPoint;
      LinearLayout llKeyPoint = rootView.findViewById(id);
      if (llKeyPoint == null) {
        break missingId;
      }

      id = R.id.ll_parse_content;
      LinearLayout llParseContent = rootView.findViewById(id);
      if (llParseContent == null) {
        break missingId;
      }

      id = R.id.llStatistics;
      LinearLayout llStatistics = rootView.findViewById(id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.llVideoParser;
      ConstraintLayout llVideoParser = rootView.findViewById(id);
      if (llVideoParser == null) {
        break missingId;
      }

      id = R.id.llVideoParserTitle;
      LinearLayout llVideoParserTitle = rootView.findViewById(id);
      if (llVideoParserTitle == null) {
        break missingId;
      }

      id = R.id.ll_write_note;
      LinearLayout llWriteNote = rootView.findViewById(id);
      if (llWriteNote == null) {
        break missingId;
      }

      id = R.id.mExamQuestionView;
      ExamQuestionView mExamQuestionView = rootView.findViewById(id);
      if (mExamQuestionView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewNote;
      RecyclerView mRecyclerViewNote = rootView.findViewById(id);
      if (mRecyclerViewNote == null) {
        break missingId;
      }

      id = R.id.player;
      SampleControlVideo player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rb;
      ScaleRatingBar rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_answer_result;
      TextView tvAnswerResult = rootView.findViewById(id);
      if (tvAnswerResult == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer;
      TextView tvCorrectAnswer = rootView.findViewById(id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer2;
      TextView tvCorrectAnswer2 = rootView.findViewById(id);
      if (tvCorrectAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_exam_friend;
      TextView tvExamFriend = rootView.findViewById(id);
      if (tvExamFriend == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = rootView.findViewById(id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_my_answer2;
      TextView tvMyAnswer2 = rootView.findViewById(id);
      if (tvMyAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_no_note;
      TextView tvNoNote = rootView.findViewById(id);
      if (tvNoNote == null) {
        break missingId;
      }

      id = R.id.tv_qa_my_score;
      TextView tvQaMyScore = rootView.findViewById(id);
      if (tvQaMyScore == null) {
        break missingId;
      }

      id = R.id.tv_qa_score;
      TextView tvQaScore = rootView.findViewById(id);
      if (tvQaScore == null) {
        break missingId;
      }

      id = R.id.tv_qb_bank_answer;
      TextView tvQbBankAnswer = rootView.findViewById(id);
      if (tvQbBankAnswer == null) {
        break missingId;
      }

      id = R.id.tv_qb_bank_ask;
      TextView tvQbBankAsk = rootView.findViewById(id);
      if (tvQbBankAsk == null) {
        break missingId;
      }

      id = R.id.tv_qb_bank_note;
      TextView tvQbBankNote = rootView.findViewById(id);
      if (tvQbBankNote == null) {
        break missingId;
      }

      // Reaching the constructor call below means every lookup above returned a non-null view.
      id = R.id.llNotes;
      LinearLayout llNotes = rootView.findViewById(id);
      if (llNotes == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout, even when every
      // child view was found.
      return new FragmentQbExamBinding((RelativeLayout) rootView, ivAnswerResult, llAnswer,
          llAnswerResult, llAnswerTypeCommon, llAnswerTypeQa, llCorrectError, llKeyPoint,
          llParseContent, llStatistics, llVideoParser, llVideoParserTitle, llWriteNote,
          mExamQuestionView, mRecyclerViewNote, player, rb, tvAnalysis, tvAnswerResult,
          tvCorrectAnswer, tvCorrectAnswer2, tvExamFriend, tvMyAnswer, tvMyAnswer2, tvNoNote,
          tvQaMyScore, tvQaScore, tvQbBankAnswer, tvQbBankAsk, tvQbBankNote, llNotes);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing inside the block falls through without a break, so this throw is the only exit
    // besides the return. Callers get an exception, never a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
