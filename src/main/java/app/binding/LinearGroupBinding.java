package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearGroupBinding extends ViewDataBinding {

  public final ImageView ivIcon;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final LinearLayout llThird;

  public final LinearLayout llFourth;

  public final LinearLayout llFifth;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public final LinearLayout llSixth;

  /**
   * llSixth comes last, after the TextViews, rather than beside the other LinearLayouts. Because
   * six LinearLayout parameters share one type, a misordered call still compiles.
   */
  public LinearGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird,
      LinearLayout llFourth, LinearLayout llFifth, TextView tvFirst, TextView tvSecond,
      TextView tvThird, LinearLayout llSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.llFifth = llFifth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.llSixth = llSixth;
  }
}
