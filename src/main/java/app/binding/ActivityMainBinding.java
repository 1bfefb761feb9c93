/*
 * Declares seventeen views of the main layout as final fields filled once by the constructor: five
 * linear layouts and six image/text pairs. Instances come from the static inflate and bind helpers
 * through DataBindingUtil, which looks up the binding for R.layout.activity_main.
 * ActivityMainBinding2 is the concrete class that fills these fields from a mapped view array.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_main; the generated subclass maps them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutStudy;

  @NonNull
  public final LinearLayout layoutExam;

  @NonNull
  public final LinearLayout layoutMine;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final TextView tvMine;

  /**
   * Each argument is stored as given; ActivityMainBinding2 passes its slots 1 to 17 in this same
   * order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHome,
      LinearLayout layoutMessage,
      LinearLayout layoutStudy,
      LinearLayout layoutExam,
      LinearLayout layoutMine,
      ImageView ivHome,
      TextView tvHome,
      ImageView ivMessage,
      TextView tvMessage,
      ImageView ivCourse,
      TextView tvCourse,
      ImageView ivStudy,
      TextView tvStudy,
      ImageView ivExam,
      TextView tvExam,
      ImageView ivMine,
      TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHome = layoutHome;
    this.layoutMessage = layoutMessage;
    this.layoutStudy = layoutStudy;
    this.layoutExam = layoutExam;
    this.layoutMine = layoutMine;
    this.ivHome = ivHome;
    this.tvHome = tvHome;
    this.ivMessage = ivMessage;
    this.tvMessage = tvMessage;
    this.ivCourse = ivCourse;
    this.tvCourse = tvCourse;
    this.ivStudy = ivStudy;
    this.tvStudy = tvStudy;
    this.ivExam = ivExam;
    this.tvExam = tvExam;
    this.ivMine = ivMine;
    this.tvMine = tvMine;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent; with
    // false, the parent only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from activity_main; the cast to ActivityMainBinding
    // comes from the inferred generic return.
    return DataBindingUtil.bind(view);
  }
}
