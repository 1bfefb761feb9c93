/*
 * Binds view_team_buy_member, a FrameLayout root with an ImageView and a RoundImageView. bind
 * finds iv_master and then iv_view_avatar. It either returns a holder with both or throws naming
 * the id that was not found.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ViewTeamBuyMemberBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivMaster;

  /**
   * Typed as RoundImageView, so bind casts the found view to that class and throws
   * ClassCastException if the layout holds another type under this id.
   */
  public final RoundImageView ivViewAvatar;

  private ViewTeamBuyMemberBinding(FrameLayout rootView, ImageView ivMaster,
      RoundImageView ivViewAvatar) {
    this.rootView = rootView;
    this.ivMaster = ivMaster;
    this.ivViewAvatar = ivViewAvatar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewTeamBuyMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTeamBuyMemberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's type decide the root's
    // layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_team_buy_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTeamBuyMemberBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_master;
      ImageView ivMaster = (ImageView) rootView.findViewById(id);
      if (ivMaster == null) {
        break missingId;
      }

      // Reached only once iv_master was found, so if both ids are missing only iv_master is named.
      id = R.id.iv_view_avatar;
      RoundImageView ivViewAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivViewAvatar == null) {
        break missingId;
      }

      return new ViewTeamBuyMemberBinding((FrameLayout) rootView, ivMaster, ivViewAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
