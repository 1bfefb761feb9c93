/*
 * A typed holder for the views of fragment_camp_learn_report: two buttons, six text views and a
 * RecyclerView. A subclass passes the nine views to the constructor by position. The static
 * methods inflate the layout into a new binding or bind a view tree already inflated from it.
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
 * The views of R.layout.fragment_camp_learn_report; the generated subclass maps them.
 */
public abstract class CampReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnalysis;

  @NonNull
  public final Button btnShare;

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

  /**
   * Views are matched by position only. The six TextView parameters share a type, so swapping any
   * two still compiles and puts each view in the wrong field.
   */
  public CampReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnalysis,
      Button btnShare,
      TextView tvRanking,
      TextView tvAccuracy,
      TextView tvStudyTime,
      TextView tvTotalCount,
      TextView tvRightCount,
      TextView tvWrongCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnalysis = btnAnalysis;
    this.btnShare = btnShare;
    this.tvRanking = tvRanking;
    this.tvAccuracy = tvAccuracy;
    this.tvStudyTime = tvStudyTime;
    this.tvTotalCount = tvTotalCount;
    this.tvRightCount = tvRightCount;
    this.tvWrongCount = tvWrongCount;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CampReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_learn_report, root, attachToRoot);
  }

  public static CampReportBinding bind(@NonNull View view) {
    // The result is cast to CampReportBinding on return, so the view must be a
    // fragment_camp_learn_report root.
    return DataBindingUtil.bind(view);
  }
}
