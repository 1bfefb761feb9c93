/*
 * Abstract binding for the coupon list screen. It exposes five views (an ImageView, two TextViews,
 * a RecyclerView and a LinearLayout) as final fields, which the constructor sets once, and it
 * offers inflate and bind factories that resolve R.layout.activity_coupon_list through
 * DataBindingUtil.
 */
package app.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_coupon_list; the generated subclass maps them.
 */
public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView titleView;

  /**
   * tvTitle and titleView are both TextViews, so swapping those two arguments would still compile
   * but would put each view in the other's field; the subclass passes them by their slot in its id
   * table.
   */
  public ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle,
      RecyclerView recyclerView,
      LinearLayout backView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.backView = backView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding for this layout id and returns it typed as this
    // class.
    return DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list, root, attachToRoot);
  }

  public static ActivityCouponListBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one if there is none.
    return DataBindingUtil.bind(view);
  }
}
