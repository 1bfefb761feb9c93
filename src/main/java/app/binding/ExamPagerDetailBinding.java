/*
 * Holds the sixteen views of the fragment_exam_pager_detial layout as public final fields, each
 * set once through the constructor and never reassigned. Callers get an instance from the static
 * factories: inflate builds the view tree through DataBindingUtil, which returns the binding class
 * mapped to that layout id, and bind wraps a tree that already exists. The constructor takes the
 * views in a fixed order, so the caller's arguments must match that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_exam_pager_detial; the generated subclass maps them.
 */
public abstract class ExamPagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubSubject;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layoutAnalysis;

  @NonNull
  public final Button btnAnalysis;

  @NonNull
  public final Button btnAnswerCard;

  @NonNull
  public final LinearLayout layoutFavorite;

  /**
   * The first three arguments go straight to ViewDataBinding, and _localFieldCount is the number
   * of observable fields the binding tracks. The sixteen views follow in field order and each is
   * stored as passed, so swapping two arguments of the same type, such as two TextViews, still
   * compiles but puts each view under the other's name.
   */
  public ExamPagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTypeName,
      TextView tvIndex,
      TextView tvSubject,
      TextView tvSubSubject,
      RecyclerView recyclerView,
      TextView tvRightAnswer,
      TextView tvAnalysis,
      ImageView ivFavorite,
      TextView tvCountdown,
      EditText etAnswer,
      TextView tvMyAnswer,
      Button btnSubmit,
      LinearLayout layoutAnalysis,
      Button btnAnalysis,
      Button btnAnswerCard,
      LinearLayout layoutFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeName = tvTypeName;
    this.tvIndex = tvIndex;
    this.tvSubject = tvSubject;
    this.tvSubSubject = tvSubSubject;
    this.recyclerView = recyclerView;
    this.tvRightAnswer = tvRightAnswer;
    this.tvAnalysis = tvAnalysis;
    this.ivFavorite = ivFavorite;
    this.tvCountdown = tvCountdown;
    this.etAnswer = etAnswer;
    this.tvMyAnswer = tvMyAnswer;
    this.btnSubmit = btnSubmit;
    this.layoutAnalysis = layoutAnalysis;
    this.btnAnalysis = btnAnalysis;
    this.btnAnswerCard = btnAnswerCard;
    this.layoutFavorite = layoutFavorite;
  }

  @NonNull
  public static ExamPagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // is not attached, so the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_exam_pager_detial, root, attachToRoot);
  }

  /**
   * DataBindingUtil.bind returns the binding already stored on this view if there is one, so
   * calling it twice gives the same object rather than a second set of references.
   */
  public static ExamPagerDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
