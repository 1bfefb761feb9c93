/*
 * Gives typed access to six required children of the activity_circle_member_detail layout,
 * including two TabView fields and a CustomViewPager, under a RelativeLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child in a fixed
 * order and either constructs the binding or throws NullPointerException naming the first absent
 * id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TabView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityCircleMemberDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundImageView ivAvatar;

  public final TabView mTabView1;

  public final TabView mTabView2;

  public final TitleBarView mTitleBarView;

  public final TextView tvUsername;

  public final CustomViewPager viewPager;

  private ActivityCircleMemberDetailBinding(RelativeLayout rootView,
      RoundImageView ivAvatar, TabView mTabView1, TabView mTabView2,
      TitleBarView mTitleBarView, TextView tvUsername,
      CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mTabView1 = mTabView1;
    this.mTabView2 = mTabView2;
    this.mTitleBarView = mTitleBarView;
    this.tvUsername = tvUsername;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, leaving the caller to add the root to a hierarchy.
   */
  public static ActivityCircleMemberDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true. Inflation never attaches on its
   * own, so addView is the only attach.
   */
  public static ActivityCircleMemberDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCircleMemberDetailBinding bind(View rootView) {
    // Updated before each lookup so a break leaves it pointing at the view that was not found.
    int id;
    missingId: {
      // The search stops at the first absent id among the six. For example, a layout with
      // mTabView1 but no mTabView2 stops at the third lookup, reports mTabView2, and never checks
      // mTitleBarView, tv_username or viewPager.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mTabView1;
      TabView mTabView1 = rootView.findViewById(id);
      if (mTabView1 == null) {
        break missingId;
      }

      id = R.id.mTabView2;
      TabView mTabView2 = rootView.findViewById(id);
      if (mTabView2 == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityCircleMemberDetailBinding((RelativeLayout) rootView, ivAvatar, mTabView1,
          mTabView2, mTitleBarView, tvUsername, viewPager);
    }
    // Converts the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
