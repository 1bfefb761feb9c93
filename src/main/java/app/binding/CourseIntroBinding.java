package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;


/**
 * Binding for R.layout.course_intro. Every child view is required, so a layout lacking one fails in bind.
 */
public final class CourseIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView teacherIntroText;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTeacherIntro;

  private CourseIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView introText,
      @NonNull TextView teacherIntroText,
      @NonNull TextView tvIntro,
      @NonNull TextView tvTeacherIntro) {
    this.rootView = rootView;
    this.introText = introText;
    this.teacherIntroText = teacherIntroText;
    this.tvIntro = tvIntro;
    this.tvTeacherIntro = tvTeacherIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIntroBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    missingId: {
      id = R.id.introText;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.teacherIntroText;
      TextView teacherIntroText = ViewBindings.findChildViewById(rootView, id);
      if (teacherIntroText == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTeacherIntro;
      TextView tvTeacherIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherIntro == null) {
        break missingId;
      }

      return new CourseIntroBinding((LinearLayout) rootView,
          introText,
          teacherIntroText,
          tvIntro,
          tvTeacherIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
