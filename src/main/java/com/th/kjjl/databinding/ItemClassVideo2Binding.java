/*
 * Wraps the item_class_video2 layout, a LinearLayout root holding ll_title, a RecyclerView with id
 * mRecyclerView, tv_study_duration and tv_title. inflate creates the tree and calls bind, which
 * resolves the four children in order. The instance is built only when all four are found, so no
 * field is ever null.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id ll_title. tv_title is looked up from the root on its own, so its binding does
   * not depend on where it sits relative to this container.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvStudyDuration;

  @NonNull
  public final TextView tvTitle;

  private ItemClassVideo2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvStudyDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.mRecyclerView = mRecyclerView;
    this.tvStudyDuration = tvStudyDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are ignored until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassVideo2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The lookup order is ll_title, mRecyclerView, tv_study_duration, tv_title. If the last two
      // are both missing, the exception names tv_study_duration.
      id = R.id.tv_study_duration;
      TextView tvStudyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemClassVideo2Binding((LinearLayout) rootView, llTitle, mRecyclerView,
          tvStudyDuration, tvTitle);
    }
    // For example, a missing tv_title produces "Missing required view with ID: " followed by
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
