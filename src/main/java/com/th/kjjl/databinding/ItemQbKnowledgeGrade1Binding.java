/*
 * Binds the item_qb_knowledge_grade1 layout, a LinearLayout root holding two nested LinearLayouts,
 * a RecyclerView and a title TextView. inflate creates the tree and delegates to bind. bind
 * resolves the four children by id in a fixed order and fails fast with the first missing id's
 * resource name. The RecyclerView is only referenced here; its adapter and layout manager are not
 * set by this binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ItemQbKnowledgeGrade1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llNodeList;

  /**
   * Bound as a RecyclerView, so the id must resolve to a RecyclerView or a subclass; otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private ItemQbKnowledgeGrade1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChapter, @NonNull LinearLayout llNodeList,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llChapter = llChapter;
    this.llNodeList = llNodeList;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbKnowledgeGrade1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbKnowledgeGrade1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_knowledge_grade1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbKnowledgeGrade1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order ll_chapter, ll_node_list, mRecyclerView, tv_title. If the first
      // two are both absent, only ll_chapter is named in the exception.
      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_node_list;
      LinearLayout llNodeList = ViewBindings.findChildViewById(rootView, id);
      if (llNodeList == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQbKnowledgeGrade1Binding((LinearLayout) rootView, llChapter, llNodeList,
          mRecyclerView, tvTitle);
    }
    // getResourceName turns the int id back into a readable name. It is called only on this
    // failure path, so a successful bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
