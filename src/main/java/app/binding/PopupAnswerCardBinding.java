/*
 * Base binding for the answer card layout, holding its two views in final fields.
 * PwCampTestPagerAnswerCardBinding extends it and supplies both views from its mapped array, while
 * inflate and bind go through DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.pw_camp_test_pager_answer_card; the generated subclass maps them.
 */
public abstract class PopupAnswerCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView w;

  @NonNull
  public final RecyclerView x;

  /**
   * The order w then x must match the order in which a subclass passes its mapped views, as the
   * answer card subclass does with slots 1 and 2.
   */
  public PopupAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView w,
      RecyclerView x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.w = w;
    this.x = x;
  }

  @NonNull
  public static PopupAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.pw_camp_test_pager_answer_card, root, attachToRoot);
  }

  public static PopupAnswerCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
