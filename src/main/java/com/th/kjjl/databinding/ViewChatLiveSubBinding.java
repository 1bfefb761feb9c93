/*
 * Binds the view_chat_live_sub layout, a LinearLayout holding two TextViews and a ShapeTextView,
 * to typed fields. inflate hands the new root to bind. bind looks up the three ids in order and
 * throws, naming the first one absent, so a returned binding always holds all three views.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ViewChatLiveSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNextLiveTime;

  @NonNull
  public final TextView tvNextLiveTitle;

  @NonNull
  public final ShapeTextView tvSub;

  private ViewChatLiveSubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNextLiveTime, @NonNull TextView tvNextLiveTitle,
      @NonNull ShapeTextView tvSub) {
    this.rootView = rootView;
    this.tvNextLiveTime = tvNextLiveTime;
    this.tvNextLiveTitle = tvNextLiveTitle;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatLiveSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatLiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView call below
    // throws.
    View root = inflater.inflate(R.layout.view_chat_live_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatLiveSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break skips the return and reaches the throw, with id holding the failed id; if
    // tv_next_live_time is found but tv_next_live_title is not, the message names
    // tv_next_live_title.
    missingId: {
      id = R.id.tv_next_live_time;
      TextView tvNextLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_next_live_title;
      TextView tvNextLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      ShapeTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ViewChatLiveSubBinding((LinearLayout) rootView, tvNextLiveTime, tvNextLiveTitle,
          tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
