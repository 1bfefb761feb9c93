/*
 * Holds the two text views of R.layout.course_intro together with two values set by callers: a
 * Course, which may be null, and a video count. The setters only store the value. Nothing in this
 * class writes either value into the views or requests a rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;
import com.zx.zxjy.bean.Course;


/**
 * The views of R.layout.course_intro; the generated subclass maps them.
 */
public abstract class CourseIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTeacherIntro;

  public CourseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIntro,
      TextView tvTeacherIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntro = tvIntro;
    this.tvTeacherIntro = tvTeacherIntro;
  }

  @NonNull
  public static CourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.course_intro, root, attachToRoot);
  }

  public static CourseIntroBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Null until setCourse is called.
   */
  @Nullable protected Course mCourse;

  public void setCourse(@Nullable Course course) {
    this.mCourse = course;
  }

  @Nullable public Course getCourse() {
    return mCourse;
  }

  /**
   * 0 until setVideoCount is called; no range is checked, so a negative count is stored as given.
   */
  protected int mVideoCount;

  public void setVideoCount(int videoCount) {
    this.mVideoCount = videoCount;
  }

  public int getVideoCount() {
    return mVideoCount;
  }
}
