/*
 * Wraps one inflated fragment_train_play layout, whose root is a RelativeLayout, exposing a final
 * typed field for each child view it needs. The inflate overloads inflate the layout and pass it
 * to bind, which can also bind an existing tree. bind finds each child by id in a fixed order,
 * throws naming the first missing one, and otherwise constructs the binding in one call.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.ui.video.view.ChatDialogView;
import com.th.kjjl.widget.CountDownSmallView;
import com.th.kjjl.widget.CustomViewPager;
import com.videoplayer.player.VideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Only bind creates instances, so no field of a returned binding is null.
 */
public final class FragmentTrainPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatDialogView chatDialogView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llLiveTips;

  @NonNull
  public final CountDownSmallView mCountDownSmallView;

  /**
   * Typed as the VideoView imported from com.videoplayer.player, not android.widget.VideoView; a
   * view under mVideoView of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final VideoView mVideoView;

  /**
   * MagicIndicator comes from the magicindicator library; the binding only holds it, and pairing
   * it with viewPager is left to the caller.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvLiveTips;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentTrainPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatDialogView chatDialogView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llLiveTips, @NonNull CountDownSmallView mCountDownSmallView,
      @NonNull VideoView mVideoView, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvLiveTips, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.chatDialogView = chatDialogView;
    this.ivPlay = ivPlay;
    this.llLiveTips = llLiveTips;
    this.mCountDownSmallView = mCountDownSmallView;
    this.mVideoView = mVideoView;
    this.magicIndicator = magicIndicator;
    this.tvLiveTips = tvLiveTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attachment is false so the layout root, not
    // the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_train_play, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one ends the block. Example: if
      // chatDialogView is present but iv_play is absent, the exception names iv_play and nothing
      // after it is checked.
      id = R.id.chatDialogView;
      ChatDialogView chatDialogView = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_live_tips;
      LinearLayout llLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTips == null) {
        break missingId;
      }

      id = R.id.mCountDownSmallView;
      CountDownSmallView mCountDownSmallView = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownSmallView == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_live_tips;
      TextView tvLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all children are found, so a root of another
      // type fails here only when no child is missing.
      return new FragmentTrainPlayBinding((RelativeLayout) rootView, chatDialogView, ivPlay,
          llLiveTips, mCountDownSmallView, mVideoView, magicIndicator, tvLiveTips, viewPager);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
