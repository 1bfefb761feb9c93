/*
 * Gives typed access to six required children of the activity_circle_add_post layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * checks each child in order and either builds the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TagsView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityCircleAddPostBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final RecyclerView mRecyclerViewPic;

  public final RecyclerView mRecyclerViewType;

  public final TitleBarView mTitleBarView;

  public final TagsView tagsView;

  public final TextView tvContentLength;

  private ActivityCircleAddPostBinding(LinearLayout rootView, EditText etContent,
      RecyclerView mRecyclerViewPic, RecyclerView mRecyclerViewType,
      TitleBarView mTitleBarView, TagsView tagsView,
      TextView tvContentLength) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mRecyclerViewPic = mRecyclerViewPic;
    this.mRecyclerViewType = mRecyclerViewType;
    this.mTitleBarView = mTitleBarView;
    this.tagsView = tagsView;
    this.tvContentLength = tvContentLength;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the root gets no layout params from a parent.
   */
  public static ActivityCircleAddPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The inflater itself never attaches, so the
   * addView below attaches the root exactly once.
   */
  public static ActivityCircleAddPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCircleAddPostBinding bind(View rootView) {
    // Reassigned before each lookup so the error path can name the view whose lookup returned
    // null.
    int id;
    missingId: {
      // The first missing view wins. If tagsView is absent, the four earlier lookups succeed, the
      // fifth breaks with id still holding tagsView, and tv_content_length is never checked.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPic;
      RecyclerView mRecyclerViewPic = rootView.findViewById(id);
      if (mRecyclerViewPic == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewType;
      RecyclerView mRecyclerViewType = rootView.findViewById(id);
      if (mRecyclerViewType == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tagsView;
      TagsView tagsView = rootView.findViewById(id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = rootView.findViewById(id);
      if (tvContentLength == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException here
      // even though every child was found.
      return new ActivityCircleAddPostBinding((LinearLayout) rootView, etContent,
          mRecyclerViewPic, mRecyclerViewType, mTitleBarView, tagsView, tvContentLength);
    }
    // Reached only through a break. The id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
