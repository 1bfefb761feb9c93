/*
 * Provides typed access to the views of the activity_ask_question layout under a LinearLayout
 * root: a content EditText, a picture RecyclerView, a TagsView, a length TextView and a title bar.
 * bind resolves all five by id and builds the object only if every one exists. inflate inflates
 * the layout and then calls bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TagsView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView mRecyclerViewPic;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvContentLength;

  private ActivityAskQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView mRecyclerViewPic, @NonNull TitleBarView mTitleBarView,
      @NonNull TagsView tagsView, @NonNull TextView tvContentLength) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mRecyclerViewPic = mRecyclerViewPic;
    this.mTitleBarView = mTitleBarView;
    this.tagsView = tagsView;
    this.tvContentLength = tvContentLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root View gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order et_content, mRecyclerViewPic, mTitleBarView, tagsView,
    // tv_content_length. If both tagsView and tv_content_length were missing, only tagsView would
    // be named, because the first break ends the search.
    missingId: {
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

      // Reached only when every lookup succeeded, so no constructor argument is null, matching the
      // @NonNull fields.
      return new ActivityAskQuestionBinding((LinearLayout) rootView, etContent, mRecyclerViewPic,
          mTitleBarView, tagsView, tvContentLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
