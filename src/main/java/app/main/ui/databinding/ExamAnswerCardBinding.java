/*
 * Exposes the views of the activity_examanswer layout. The two included layouts arrive as their
 * own nested binding objects, and the submit button arrives as a plain view. DataBindingUtil
 * chooses the implementing subclass when inflating or binding, and that subclass supplies all
 * three references through the constructor.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseRefreshListBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_examanswer; the generated subclass maps them.
 */
public abstract class ExamAnswerCardBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final BaseRefreshListBinding listLayout;

  @NonNull
  public final Button btnSubmit;

  /**
   * toolbarLayout and listLayout are child bindings, not views. Reach their widgets through them,
   * for example toolbarLayout.getRoot().
   */
  public ExamAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding toolbarLayout,
      BaseRefreshListBinding listLayout,
      Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.listLayout = listLayout;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static ExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_examanswer, root, attachToRoot);
  }

  public static ExamAnswerCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
