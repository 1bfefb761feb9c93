/*
 * Abstract data binding for the share screen, whose only named view is a RecyclerView. Its inflate
 * and bind methods hand R.layout.activity_share to DataBindingUtil, which builds the concrete
 * subclass and returns it under this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_share; the generated subclass maps them.
 */
public abstract class ShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, so nothing is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_share, root, attachToRoot);
  }

  public static ShareBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
