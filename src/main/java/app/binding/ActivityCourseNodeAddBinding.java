/*
 * Holds the typed views of the course note-add screen. The static inflate methods build a binding
 * for R.layout.activity_course_note_add through DataBindingUtil, which returns the concrete
 * mapping subclass. The constructor only stores views that the subclass has already found and
 * cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_course_note_add; the generated subclass maps them.
 */
public abstract class ActivityCourseNodeAddBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText contentInput;

  /**
   * Each view arrives already cast and is stored as given, with no null check. _localFieldCount
   * goes straight to ViewDataBinding as the number of observable slots the binding tracks.
   */
  public ActivityCourseNodeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding toolbarLayout,
      Button submitButton,
      Button btnSubmit,
      EditText etContent,
      EditText contentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.submitButton = submitButton;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.contentInput = contentInput;
  }

  @NonNull
  public static ActivityCourseNodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseNodeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The return type is inferred from this method's signature, so the cast to this binding type
    // happens inside the generic call.
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_note_add, root, attachToRoot);
  }

  /**
   * Builds the binding for a view that was already inflated from this layout instead of inflating
   * a new one.
   */
  public static ActivityCourseNodeAddBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
