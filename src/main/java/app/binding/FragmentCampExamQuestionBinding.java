/*
 * Exposes fourteen views of fragment_camp_exam_question as public final fields, each set once in
 * the constructor and never reassigned. Callers obtain an instance through inflate, which builds
 * the tree for that layout id through DataBindingUtil, or through bind, which wraps a tree already
 * inflated and returns any binding already stored on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_exam_question; the generated subclass maps them.
 */
public abstract class FragmentCampExamQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvSubQuestion;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutAnalysis;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvUserAnswer;

  @NonNull
  public final TextView tvAnalysis;

  /**
   * The views follow the three ViewDataBinding arguments in field order. Nine of them are
   * TextViews, so a misordering among those still compiles and silently puts one view under
   * another's name.
   */
  public FragmentCampExamQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      Button btnSubmit,
      TextView tvTypeName,
      TextView tvIndex,
      TextView tvSubject,
      TextView tvMyAnswer,
      TextView tvSubQuestion,
      TextView tvExpand,
      EditText etAnswer,
      LinearLayout layoutAnswer,
      LinearLayout layoutAnalysis,
      TextView tvCorrectAnswer,
      TextView tvUserAnswer,
      TextView tvAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.btnSubmit = btnSubmit;
    this.tvTypeName = tvTypeName;
    this.tvIndex = tvIndex;
    this.tvSubject = tvSubject;
    this.tvMyAnswer = tvMyAnswer;
    this.tvSubQuestion = tvSubQuestion;
    this.tvExpand = tvExpand;
    this.etAnswer = etAnswer;
    this.layoutAnswer = layoutAnswer;
    this.layoutAnalysis = layoutAnalysis;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvUserAnswer = tvUserAnswer;
    this.tvAnalysis = tvAnalysis;
  }

  @NonNull
  public static FragmentCampExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree whose root has no layout
    // params from a parent; the three-argument overload is the one to use when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampExamQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_exam_question, root, attachToRoot);
  }

  public static FragmentCampExamQuestionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_camp_exam_question tree, and a binding
    // already stored on it is returned as is.
    return DataBindingUtil.bind(view);
  }
}
