/*
 * Abstract binding holding eleven views: two ImageViews, two LinearLayouts, a RecyclerView, five
 * TextViews and a RelativeLayout. Its constructor passes the root and local field count to
 * ViewDataBinding first, then copies each parameter into the field of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatisticsListBinding extends ViewDataBinding {

  public final ImageView ivIcon;

  public final LinearLayout layoutUser;

  public final ImageView ivSetting;

  public final LinearLayout llFooter;

  public final TextView tvNickName;

  public final TextView tvPhone;

  public final RecyclerView recyclerView;

  public final TextView tvStudyTime;

  public final TextView tvAnswerCount;

  public final TextView tvStudyDays;

  public final RelativeLayout rlContainer;

  /**
   * The parameter order differs from the field order: recyclerView is third here. ivIcon and
   * ivSetting share a type, as do the TextViews, so swapped arguments still compile but bind the
   * wrong views.
   */
  public StatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout layoutUser, RecyclerView recyclerView, ImageView ivSetting,
      LinearLayout llFooter, TextView tvNickName, TextView tvPhone, TextView tvStudyTime,
      TextView tvAnswerCount, TextView tvStudyDays, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments go by name, so the field order differing from the parameter order changes
    // nothing; only the caller's argument order matters.
    this.ivIcon = ivIcon;
    this.layoutUser = layoutUser;
    this.recyclerView = recyclerView;
    this.ivSetting = ivSetting;
    this.llFooter = llFooter;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvStudyTime = tvStudyTime;
    this.tvAnswerCount = tvAnswerCount;
    this.tvStudyDays = tvStudyDays;
    this.rlContainer = rlContainer;
  }
}
