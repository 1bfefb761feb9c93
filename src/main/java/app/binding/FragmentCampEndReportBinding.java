/*
 * Exposes the eight views of fragment_camp_end_report as public final fields that the constructor
 * sets once. The static inflate methods build the tree through DataBindingUtil for that layout id,
 * and bind attaches to a tree already built. Either way, the object returned is the concrete
 * binding for the layout, such as FragmentCampEndReportBinding2, which reads each view from a
 * fixed slot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_end_report; the generated subclass maps them.
 */
public abstract class FragmentCampEndReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final ImageView ivMiniApp;

  @NonNull
  public final Button btnShare;

  /**
   * The arguments after the first three arrive in field order, and FragmentCampEndReportBinding2
   * passes slots 1 to 8 in exactly this sequence, so reordering either side mislabels the views.
   */
  public FragmentCampEndReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvNickName,
      TextView tvLevel,
      TextView tvJoinCount,
      TextView tvTotalScore,
      TextView tvStudyTime,
      ImageView ivMiniApp,
      Button btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.tvLevel = tvLevel;
    this.tvJoinCount = tvJoinCount;
    this.tvTotalScore = tvTotalScore;
    this.tvStudyTime = tvStudyTime;
    this.ivMiniApp = ivMiniApp;
    this.btnShare = btnShare;
  }

  @NonNull
  public static FragmentCampEndReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampEndReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_end_report, root, attachToRoot);
  }

  public static FragmentCampEndReportBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
