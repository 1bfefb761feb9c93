/*
 * Holds the views of R.layout.activity_dialog_list: a close button, three text views and a
 * recycler view, all final and set once in the constructor. inflate builds a new view tree from
 * that layout and bind attaches to an existing one. Both rely on DataBindingUtil to supply the
 * concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_dialog_list; the generated subclass maps them.
 */
public abstract class CouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  public CouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose,
      TextView tvTitle,
      RecyclerView recyclerView,
      TextView back,
      TextView title) {
    // super receives the root and the local field count before the view fields are stored; the
    // subclass decides the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static CouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id picks the binding; the inferred cast to CouponSelectBinding throws
    // ClassCastException if that layout maps to an unrelated binding class.
    return DataBindingUtil.inflate(inflater, R.layout.activity_dialog_list, root, attachToRoot);
  }

  public static CouponSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
