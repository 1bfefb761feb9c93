package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a statistics list layout. All eleven fields are final and are assigned only
 * in the constructor.
 */
public abstract class StatisticsListBinding extends ViewDataBinding {

  public final ImageView ivLeft;

  public final LinearLayout llHeader;

  public final ImageView ivRight;

  public final LinearLayout llFooter;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final RecyclerView recyclerView;

  public final TextView tvCount;

  public final TextView tvStatus;

  public final TextView tvAction;

  public final RelativeLayout rlContainer;

  /**
   * The parameter order differs from the field order: recyclerView is third here. ivLeft and
   * ivRight share a type, as do the TextViews, so swapped arguments still compile but bind the
   * wrong views.
   */
  public StatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout llHeader, RecyclerView recyclerView, ImageView ivRight,
      LinearLayout llFooter, TextView tvTitle, TextView tvSubtitle, TextView tvCount,
      TextView tvStatus, TextView tvAction, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.ivRight = ivRight;
    this.llFooter = llFooter;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvAction = tvAction;
    this.rlContainer = rlContainer;
  }
}
