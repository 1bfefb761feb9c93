/*
 * Declares typed fields for the views of R.layout.activity_qa_add. It also creates bindings for
 * that layout through DataBindingUtil, which returns the concrete subclass that fills these
 * fields. Callers use inflate to build a new view tree, or bind to attach to a tree that is
 * already inflated; both return this abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_qa_add; the generated subclass maps them.
 */
public abstract class ActivityQAAddBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  public ActivityQAAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar,
      RecyclerView categoryList,
      RecyclerView imageList,
      Button submitButton,
      EditText titleEdit,
      EditText contentEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view arrives already found and cast by the subclass, so callers can reach views through
    // these final fields without findViewById.
    this.titleBar = titleBar;
    this.categoryList = categoryList;
    this.imageList = imageList;
    this.submitButton = submitButton;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
  }

  @NonNull
  public static ActivityQAAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQAAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the result is attached depends on attachToRoot; with a non-null root and false, the
    // root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_qa_add, root, attachToRoot);
  }

  public static ActivityQAAddBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, so that the library can pick the matching binding
    // class from the view's tag.
    return DataBindingUtil.bind(view);
  }
}
