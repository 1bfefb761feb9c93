/*
 * Declares typed references to the camp info views and the static inflate and bind entry points.
 * Both entry points delegate to DataBindingUtil, which builds or finds the concrete binding for
 * this layout, while the constructor only stores the views a subclass passes in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_info; the generated subclass maps them.
 */
public abstract class FragmentCampInfoBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvPrice;

  /**
   * Views arrive in the order the subclass lists them, so reordering the parameters here means
   * reordering that super call too.
   */
  public FragmentCampInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      Button btnSignUp,
      LinearLayout layoutBottom,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.btnSignUp = btnSignUp;
    this.layoutBottom = layoutBottom;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentCampInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result type is inferred from the declared return type, so if a different binding class
    // is mapped to this layout, this return throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_info, root, attachToRoot);
  }

  public static FragmentCampInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
