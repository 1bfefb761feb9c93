/*
 * Binds the item_qb_knowledge_report layout: a LinearLayout root holding an ImageView, two
 * TextViews and a ShapeTextView. bind resolves iv, tvKd, tvLevel0 and tvLevel1 in that order. It
 * builds the binding only if all four are present and otherwise throws with the first missing id's
 * name.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemQbKnowledgeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvKd;

  /**
   * tvLevel0 is a ShapeTextView while tvLevel1 is a plain TextView, so members specific to
   * ShapeTextView can be called on tvLevel0 only.
   */
  @NonNull
  public final ShapeTextView tvLevel0;

  @NonNull
  public final TextView tvLevel1;

  /**
   * Private, so every instance comes from bind, which guarantees that all four references are
   * non-null.
   */
  private ItemQbKnowledgeReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvKd, @NonNull ShapeTextView tvLevel0, @NonNull TextView tvLevel1) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvKd = tvKd;
    this.tvLevel0 = tvLevel0;
    this.tvLevel1 = tvLevel1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbKnowledgeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbKnowledgeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_qb_knowledge_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbKnowledgeReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ImageView under id iv is looked up first, so when it is absent it is the one reported,
      // even if other ids are missing too.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvKd;
      TextView tvKd = ViewBindings.findChildViewById(rootView, id);
      if (tvKd == null) {
        break missingId;
      }

      id = R.id.tvLevel0;
      ShapeTextView tvLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel0 == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      return new ItemQbKnowledgeReportBinding((LinearLayout) rootView, iv, tvKd, tvLevel0,
          tvLevel1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
