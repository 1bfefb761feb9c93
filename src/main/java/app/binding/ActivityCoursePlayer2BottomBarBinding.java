/*
 * Holds the typed views of the second player's bottom bar, meaning four buttons and a collect
 * label. The static inflate methods build a binding for
 * R.layout.activity_course_player2_bottom_bar through DataBindingUtil, which returns the concrete
 * mapping subclass. The constructor only stores views that the subclass has already found and
 * cast.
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

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_course_player2_bottom_bar; the generated subclass maps them.
 */
public abstract class ActivityCoursePlayer2BottomBarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnStartLearn;

  @NonNull
  public final TextView tvCollect;

  /**
   * Each view arrives already cast and is stored as given, with no null check. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ActivityCoursePlayer2BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction,
      Button btnCollect,
      Button btnRefresh,
      Button btnStartLearn,
      TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnCollect = btnCollect;
    this.btnRefresh = btnRefresh;
    this.btnStartLearn = btnStartLearn;
    this.tvCollect = tvCollect;
  }

  @NonNull
  public static ActivityCoursePlayer2BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must place
    // it in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayer2BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The return type is inferred from this method's signature, so the cast to this binding type
    // happens inside the generic call.
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_player2_bottom_bar, root, attachToRoot);
  }

  /**
   * Builds the binding from a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static ActivityCoursePlayer2BottomBarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
