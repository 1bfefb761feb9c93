/*
 * Declares the two views of the feedback entry screen, a submit button and a content field, as
 * public fields set once by the constructor. It offers static ways to get one: inflate builds the
 * views and returns the binding mapped to the layout, and bind returns the binding for an existing
 * root view. The concrete mapping is done by a subclass that the library creates from the layout.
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

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_freedback_add; the generated subclass maps them.
 */
public abstract class FragmentFeedbackAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  public FragmentFeedbackAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
  }

  @NonNull
  public static FragmentFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params from the XML are not resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate returns a generic type that is cast to this class on return. The
    // binding class mapped to this layout must therefore extend it, or the call fails with
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.activity_freedback_add, root, attachToRoot);
  }

  public static FragmentFeedbackAddBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one, otherwise creates it.
    return DataBindingUtil.bind(view);
  }
}
