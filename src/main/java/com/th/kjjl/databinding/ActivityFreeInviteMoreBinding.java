/*
 * View binding for a LinearLayout holding a ViewPager, a MagicIndicator and a RecyclerView.
 * inflate creates the tree and calls bind, which looks the three up by id and throws
 * NullPointerException naming the first one that is not found.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * Binding for R.layout.activity_free_invite_more. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityFreeInviteMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ViewPager and the MagicIndicator come from the same root, but this binding does not link
   * them to each other.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls this, once all three views are found.
   */
  private ActivityFreeInviteMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager,
      @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeInviteMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeInviteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; it is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_free_invite_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeInviteMoreBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // The order is viewPager, magicIndicator, recyclerView. For example, a layout that lacks only
    // recyclerView still has the first two looked up before the throw, and the message names
    // recyclerView.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityFreeInviteMoreBinding((LinearLayout) rootView,
          viewPager,
          magicIndicator,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
