/*
 * Gives typed access to six tab entries of the main screen, each a LinearLayout container with its
 * own ImageView icon and TextView label. Callers get an instance from inflate or bind, which go
 * through DataBindingUtil; DataBindingUtil builds the concrete subclass for the layout, and that
 * subclass hands every view to the constructor. After that, callers read the public final fields
 * directly and never look views up by id.
 */
package lib.app.main.databinding;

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
 * The views of R.layout.activity_main2; the generated subclass maps them.
 */
public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llExam;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final TextView tvMine;

  /**
   * Each view argument is stored as it is in the matching final field, so the references stay
   * fixed for the life of the binding. _localFieldCount goes straight to ViewDataBinding, which
   * uses it to track observable fields.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHome,
      LinearLayout llQa,
      LinearLayout llStudy,
      LinearLayout llCourse,
      LinearLayout llExam,
      LinearLayout llMine,
      ImageView ivHome,
      TextView tvHome,
      ImageView ivQa,
      TextView tvQa,
      ImageView ivStudy,
      TextView tvStudy,
      ImageView ivCourse,
      TextView tvCourse,
      ImageView ivExam,
      TextView tvExam,
      ImageView ivMine,
      TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHome = llHome;
    this.llQa = llQa;
    this.llStudy = llStudy;
    this.llCourse = llCourse;
    this.llExam = llExam;
    this.llMine = llMine;
    this.ivHome = ivHome;
    this.tvHome = tvHome;
    this.ivQa = ivQa;
    this.tvQa = tvQa;
    this.ivStudy = ivStudy;
    this.tvStudy = tvStudy;
    this.ivCourse = ivCourse;
    this.tvCourse = tvCourse;
    this.ivExam = ivExam;
    this.tvExam = tvExam;
    this.ivMine = ivMine;
    this.tvMine = tvMine;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil inflates the layout and returns the binding class registered for it. When
    // attachToRoot is true, the new view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main2, root, attachToRoot);
  }

  public static MainBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
