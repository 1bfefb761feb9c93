/*
 * Gives typed access to the view_home_near_live2 layout: two TabViews, two ShapeRecyclerViews and
 * a LinearLayout root. The inflate overloads build the tree and pass it to bind. bind looks up the
 * four children in order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TabView;

public final class ViewHomeNearLive2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabView mTabLive;

  @NonNull
  public final TabView mTabVideo;

  @NonNull
  public final ShapeRecyclerView recyclerView1;

  @NonNull
  public final ShapeRecyclerView recyclerView2;

  private ViewHomeNearLive2Binding(@NonNull LinearLayout rootView, @NonNull TabView mTabLive,
      @NonNull TabView mTabVideo, @NonNull ShapeRecyclerView recyclerView1,
      @NonNull ShapeRecyclerView recyclerView2) {
    this.rootView = rootView;
    this.mTabLive = mTabLive;
    this.mTabVideo = mTabVideo;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNearLive2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNearLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_home_near_live2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNearLive2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The order of lookups sets which ID is reported: if both tabs are missing, the message
      // names mTabLive.
      id = R.id.mTabLive;
      TabView mTabLive = ViewBindings.findChildViewById(rootView, id);
      if (mTabLive == null) {
        break missingId;
      }

      id = R.id.mTabVideo;
      TabView mTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (mTabVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      ShapeRecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      ShapeRecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new ViewHomeNearLive2Binding((LinearLayout) rootView, mTabLive, mTabVideo, recyclerView1,
          recyclerView2);
    }
    // id still holds the ID that failed. If recyclerView2 is absent, the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
