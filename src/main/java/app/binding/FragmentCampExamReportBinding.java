/*
 * Holds typed references to the exam report views and offers the static ways to get them. inflate
 * builds the layout through DataBindingUtil and bind wraps an existing tree; either one returns
 * whatever concrete subclass DataBindingUtil maps to this layout id. The constructor only stores
 * the views a subclass passes, in parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_exam_report; the generated subclass maps them.
 */
public abstract class FragmentCampExamReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnAnalysis;

  @NonNull
  public final Button btnRetry;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The parameter order
   * must match the subclass's super call.
   */
  public FragmentCampExamReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRanking,
      TextView tvAccuracy,
      TextView tvStudyTime,
      TextView tvTotalCount,
      TextView tvRightCount,
      TextView tvWrongCount,
      RecyclerView recyclerView,
      Button btnAnalysis,
      Button btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRanking = tvRanking;
    this.tvAccuracy = tvAccuracy;
    this.tvStudyTime = tvStudyTime;
    this.tvTotalCount = tvTotalCount;
    this.tvRightCount = tvRightCount;
    this.tvWrongCount = tvWrongCount;
    this.recyclerView = recyclerView;
    this.btnAnalysis = btnAnalysis;
    this.btnRetry = btnRetry;
  }

  @NonNull
  public static FragmentCampExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML are not applied until the view is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampExamReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_exam_report, root, attachToRoot);
  }

  public static FragmentCampExamReportBinding bind(@NonNull View view) {
    // Reuses a binding already attached to view if there is one.
    return DataBindingUtil.bind(view);
  }
}
