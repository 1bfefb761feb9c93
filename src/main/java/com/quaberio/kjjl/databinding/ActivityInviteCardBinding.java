/*
 * Binds the activity_invite_card layout: a LinearLayout root with a RoundImageView2, an ImageView,
 * a nested LinearLayout, the title bar and an info TextView, each held as a final field. inflate
 * always inflates detached, adds the root to the parent only when asked, and delegates to bind.
 * bind resolves the five ids in a fixed order and constructs the binding only when all are
 * present, so every field of an instance is non-null. Otherwise it throws, naming the first absent
 * id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView2;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityInviteCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView2, so the view found under iv_qr_content must be that class or the
   * assignment in bind throws ClassCastException.
   */
  public final RoundImageView2 ivQrContent;

  public final ImageView ivShareText;

  public final LinearLayout llBottom;

  public final TitleBarView mTitleBarView;

  public final TextView tvInfo;

  private ActivityInviteCardBinding(LinearLayout rootView,
      RoundImageView2 ivQrContent, ImageView ivShareText,
      LinearLayout llBottom, TitleBarView mTitleBarView,
      TextView tvInfo) {
    this.rootView = rootView;
    this.ivQrContent = ivQrContent;
    this.ivShareText = ivShareText;
    this.llBottom = llBottom;
    this.mTitleBarView = mTitleBarView;
    this.tvInfo = tvInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInviteCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInviteCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInviteCardBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // e.g. if iv_qr_content and iv_share_text resolve but ll_bottom does not, id still holds
    // R.id.ll_bottom when the break lands, and the message names it.
    missingId: {
      id = R.id.iv_qr_content;
      RoundImageView2 ivQrContent = rootView.findViewById(id);
      if (ivQrContent == null) {
        break missingId;
      }

      id = R.id.iv_share_text;
      ImageView ivShareText = rootView.findViewById(id);
      if (ivShareText == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityInviteCardBinding((LinearLayout) rootView, ivQrContent, ivShareText,
          llBottom, mTitleBarView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
