/*
 * Typed view holder for the sample_control_video layout, whose root must be a RelativeLayout. Both
 * inflate overloads build the view tree with LayoutInflater, attach it to a parent only when
 * asked, and pass the layout root to bind. bind looks up each of the 24 child views by id in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The private constructor means
 * bind is the only way to get an instance, so every public field it sets is non-null.
 */
package com.quaberio.kjjl.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;
import androidx.viewbinding.ViewBinding;

public final class SampleControlVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so binding a view of any other type fails with a ClassCastException after all
   * the lookups succeed.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final ImageView backTiny;

  public final ProgressBar bottomProgressbar;

  public final TextView changeRotate;

  public final TextView changeTransform;

  public final TextView current;

  public final ImageView fullscreen;

  public final ImageView ivMiracast;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutRight;

  public final LinearLayout layoutTop;

  public final ENDownloadView loading;

  public final ImageView lockScreen;

  public final TextView moreScale;

  public final RelativeLayout previewLayout;

  public final SeekBar progress;

  public final ImageView smallClose;

  public final TextView speed;

  public final ENPlayView start;

  public final FrameLayout surfaceContainer;

  public final TextView switchSize;

  public final RelativeLayout thumb;

  public final TextView title;

  public final TextView total;

  /**
   * Private, so only bind calls it, and it does so after all 24 lookups have returned non-null
   * views. Arguments arrive in the same order as the lookups in bind.
   */
  private SampleControlVideoBinding(RelativeLayout rootView, ImageView back, ImageView backTiny,
      ProgressBar bottomProgressbar, TextView changeRotate, TextView changeTransform,
      TextView current, ImageView fullscreen, ImageView ivMiracast, LinearLayout layoutBottom,
      LinearLayout layoutRight, LinearLayout layoutTop, ENDownloadView loading,
      ImageView lockScreen, TextView moreScale, RelativeLayout previewLayout, SeekBar progress,
      ImageView smallClose, TextView speed, ENPlayView start, FrameLayout surfaceContainer,
      TextView switchSize, RelativeLayout thumb, TextView title, TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.changeRotate = changeRotate;
    this.changeTransform = changeTransform;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivMiracast = ivMiracast;
    this.layoutBottom = layoutBottom;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.moreScale = moreScale;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.smallClose = smallClose;
    this.speed = speed;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  public static SampleControlVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SampleControlVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return the parent
    // instead of the layout root, and bind needs the root. Attaching is done by hand just below,
    // which also means a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.sample_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains these ids. It searches with findViewById from rootView down,
   * so the views may sit at any depth under it.
   */
  public static SampleControlVideoBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block. Each failed lookup breaks out of it with id still holding the id that failed.
    // Lookups run in a fixed order, so when several views are missing, the one reported is the
    // first in this order, for example back before total.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.change_rotate;
      TextView changeRotate = rootView.findViewById(id);
      if (changeRotate == null) {
        break missingId;
      }

      id = R.id.change_transform;
      TextView changeTransform = rootView.findViewById(id);
      if (changeTransform == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.ivMiracast;
      ImageView ivMiracast = rootView.findViewById(id);
      if (ivMiracast == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.moreScale;
      TextView moreScale = rootView.findViewById(id);
      if (moreScale == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switchSize;
      TextView switchSize = rootView.findViewById(id);
      if (switchSize == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The cast requires the bound view to be the
      // RelativeLayout root.
      return new SampleControlVideoBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, changeRotate, changeTransform, current, fullscreen, ivMiracast,
          layoutBottom, layoutRight, layoutTop, loading, lockScreen, moreScale, previewLayout,
          progress, smallClose, speed, start, surfaceContainer, switchSize, thumb, title, total);
    }
    // Turns the numeric id into its full resource name for the message. This runs only after a
    // break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
