/*
 * Abstract binding holding one ImageView, six LinearLayouts and three TextViews;
 * VideoPlayerBinding casts its included view_bottom_action slot to this type. The constructor
 * forwards the root and field count to ViewDataBinding, then stores each view under the parameter
 * of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearGroupBinding extends ViewDataBinding {

  public final ImageView ivCollect;

  public final LinearLayout layoutChat;

  public final LinearLayout layoutCollect;

  public final LinearLayout layoutShare;

  public final LinearLayout layoutDownload;

  public final LinearLayout llFifth;

  public final TextView tvCollect;

  public final TextView tvPrice;

  /**
   * Typed as TextView, not Button, so the view in the layout at this spot must be a TextView or a
   * subclass of it.
   */
  public final TextView btnBuy;

  public final LinearLayout llSixth;

  public LinearGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, LinearLayout layoutChat, LinearLayout layoutCollect, LinearLayout layoutShare,
      LinearLayout layoutDownload, LinearLayout llFifth, TextView tvCollect, TextView tvPrice,
      TextView btnBuy, LinearLayout llSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.layoutChat = layoutChat;
    this.layoutCollect = layoutCollect;
    this.layoutShare = layoutShare;
    this.layoutDownload = layoutDownload;
    this.llFifth = llFifth;
    this.tvCollect = tvCollect;
    this.tvPrice = tvPrice;
    this.btnBuy = btnBuy;
    this.llSixth = llSixth;
  }
}
