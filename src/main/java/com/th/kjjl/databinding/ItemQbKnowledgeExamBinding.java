/*
 * Binds the item_qb_knowledge_exam layout, a LinearLayout root that carries a ShapeTextView and a
 * TextView. bind fetches them in declaration order, llWriteNote then tvKd. It either returns a
 * binding holding both or throws a NullPointerException naming the first one not found.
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

public final class ItemQbKnowledgeExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ShapeTextView. If the layout puts a view of another class under this id, the generic
   * lookup in bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final ShapeTextView llWriteNote;

  @NonNull
  public final TextView tvKd;

  private ItemQbKnowledgeExamBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView llWriteNote, @NonNull TextView tvKd) {
    this.rootView = rootView;
    this.llWriteNote = llWriteNote;
    this.tvKd = tvKd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbKnowledgeExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then attaches by hand, so the same bind path serves both the
   * attached and the detached case.
   */
  @NonNull
  public static ItemQbKnowledgeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_knowledge_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbKnowledgeExamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llWriteNote;
      ShapeTextView llWriteNote = ViewBindings.findChildViewById(rootView, id);
      if (llWriteNote == null) {
        break missingId;
      }

      id = R.id.tvKd;
      TextView tvKd = ViewBindings.findChildViewById(rootView, id);
      if (tvKd == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field of the returned binding is
      // non-null, as the annotations state.
      return new ItemQbKnowledgeExamBinding((LinearLayout) rootView, llWriteNote, tvKd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
