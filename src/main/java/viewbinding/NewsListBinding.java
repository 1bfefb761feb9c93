/*
 * Declares the data-binding holder for the home news layout, whose only view is a RecyclerView
 * kept in a final field. The inflate overloads go through DataBindingUtil with the layout id, and
 * bind wraps a view already inflated from that layout.
 */
package viewbinding;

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
 * The views of R.layout.fragment_home_news; the generated subclass maps them.
 */
public abstract class NewsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; use the three-argument form to size the root
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_news, root, attachToRoot);
  }

  public static NewsListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
