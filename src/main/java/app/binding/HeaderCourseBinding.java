/*
 * Abstract binding for header_fragment_classes_course that holds nine views, among them a
 * ProgressBar and several TextViews, as final fields. It offers inflate and bind entry points that
 * delegate to DataBindingUtil. DataBindingUtil builds the registered concrete binding, such as
 * HeaderFragmentClassesCourseBinding, which passes the mapped views up through this constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.header_fragment_classes_course; the generated subclass maps them.
 */
public abstract class HeaderCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvLearned;

  @NonNull
  public final TextView tvTag;

  public HeaderCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView tvProgress,
      ProgressBar progressBar,
      TextView tvTitle,
      TextView tvTeacher,
      TextView tvUpdate,
      TextView tvStatus,
      TextView tvLearned,
      TextView tvTag) {
    // The concrete subclass passes 0 here, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order is a contract with the subclass's casts: ivCover comes from slot 1 and
    // tvTag from slot 9.
    this.ivCover = ivCover;
    this.tvProgress = tvProgress;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvTeacher = tvTeacher;
    this.tvUpdate = tvUpdate;
    this.tvStatus = tvStatus;
    this.tvLearned = tvLearned;
    this.tvTag = tvTag;
  }

  @NonNull
  public static HeaderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding from the inflated root's layout tag.
    return DataBindingUtil.inflate(inflater, R.layout.header_fragment_classes_course, root, attachToRoot);
  }

  public static HeaderCourseBinding bind(@NonNull View view) {
    // The inferred generic type is HeaderCourseBinding, taken from this method's return type.
    return DataBindingUtil.bind(view);
  }
}
