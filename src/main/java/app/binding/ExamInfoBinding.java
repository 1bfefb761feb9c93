/*
 * Holds four text views of R.layout.fragment_classes_info_exam, stored once by the constructor in
 * parameter order. inflate and bind defer to DataBindingUtil for the concrete binding of that
 * layout.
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


/**
 * The views of R.layout.fragment_classes_info_exam; the generated subclass maps them.
 */
public abstract class ExamInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView zjlx;

  @NonNull
  public final TextView lnzt;

  @NonNull
  public final TextView mjst;

  @NonNull
  public final TextView mryl;

  /**
   * All four parameters are TextView, so only their order in the subclass's call decides which
   * view ends up in zjlx, lnzt, mjst or mryl.
   */
  public ExamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView zjlx,
      TextView lnzt,
      TextView mjst,
      TextView mryl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zjlx = zjlx;
    this.lnzt = lnzt;
    this.mjst = mjst;
    this.mryl = mryl;
  }

  @NonNull
  public static ExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; add getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_classes_info_exam, root, attachToRoot);
  }

  public static ExamInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
