/*
 * Binds the fragment_estimate_mine layout, rooted in a RelativeLayout, to six typed children: a
 * RoundImageView, a LinearLayout stored as mNoDataView, a RecyclerView, the title bar and two
 * TextViews. Both inflate overloads create the tree and pass its root to bind, which looks the ids
 * up one by one and throws on the first it cannot find. The root is held in the private field
 * behind getRoot and again in the public rootView field, and both refer to the same object.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class FragmentEstimateMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout mNoDataView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBarView mTitleBarView;

  /**
   * Same instance as the private root field; bind fills both from the one cast view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvUsername;

  private FragmentEstimateMineBinding(@NonNull RelativeLayout rootView_,
      @NonNull RoundImageView ivAvatar, @NonNull LinearLayout mNoDataView,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleBarView mTitleBarView,
      @NonNull RelativeLayout rootView, @NonNull TextView tv, @NonNull TextView tvUsername) {
    this.rootView_ = rootView_;
    this.ivAvatar = ivAvatar;
    this.mNoDataView = mNoDataView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBarView = mTitleBarView;
    this.rootView = rootView;
    this.tv = tv;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEstimateMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_estimate_mine, parent, false);
    // A true flag with a null parent makes the addView call below throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateMineBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      LinearLayout mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // Cast before the last two lookups: a root that is not a RelativeLayout, with the first four
      // children present, fails here with ClassCastException before tv_ or tv_username is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Arguments are positional and tv and tvUsername share the type TextView, so swapping them
      // here would still compile and wire the two fields the wrong way round.
      return new FragmentEstimateMineBinding((RelativeLayout) rootView, ivAvatar, mNoDataView,
          mRecyclerView, mTitleBarView, rootView_, tv, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
