/*
 * Binds a team-buy member item: a FrameLayout root holding a plain ImageView and a RoundImageView
 * from the app's widget package. inflate builds R.layout.view_team_buy_member and defers to bind,
 * which looks up iv_master and then iv_view_avatar and throws a NullPointerException naming the
 * first one absent.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ViewTeamBuyMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMaster;

  /**
   * bind casts the lookup result to RoundImageView when it assigns it, so a view of another class
   * under this ID fails there with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivViewAvatar;

  private ViewTeamBuyMemberBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMaster,
      @NonNull RoundImageView ivViewAvatar) {
    this.rootView = rootView;
    this.ivMaster = ivMaster;
    this.ivViewAvatar = ivViewAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root; the following addView does the
    // attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_team_buy_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamBuyMemberBinding bind(@NonNull View rootView) {
    // Jumps out with the ID of the first required view that is missing.
    int id;
    // iv_master is checked first, so if both IDs are missing the message names iv_master.
    missingId: {
      id = R.id.iv_master;
      ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.iv_view_avatar;
      RoundImageView ivViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAvatar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewTeamBuyMemberBinding((FrameLayout) rootView, ivMaster, ivViewAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
