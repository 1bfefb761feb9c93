/*
 * Gives typed access to the chapter practice screen. It holds no plain views of its own, only two
 * included layouts: a title bar and a refreshable list, each as its own nested binding. inflate
 * and bind go through DataBindingUtil, which creates the concrete binding and passes both nested
 * bindings to the constructor.
 */
package modules.education.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseRefreshListBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_chapter_study; the generated subclass maps them.
 */
public abstract class ActivityExerciseChapterPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding includeToolbar;

  /**
   * The list's views, such as its refresh container, are reached through this nested binding and
   * not directly on this class.
   */
  @NonNull
  public final BaseRefreshListBinding includeList;

  public ActivityExerciseChapterPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding includeToolbar,
      BaseRefreshListBinding includeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.includeList = includeList;
  }

  @NonNull
  public static ActivityExerciseChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_chapter_study, root, attachToRoot);
  }

  public static ActivityExerciseChapterPracticeBinding bind(@NonNull View view) {
    // Reuses a binding already on the view, or else creates one. A view that is not a data-binding
    // layout root makes DataBindingUtil throw.
    return DataBindingUtil.bind(view);
  }
}
