/*
 * Binds a row from item_qb_chapter_node, made of a title, two count texts and a buy image inside a
 * LinearLayout root. inflate creates the row and passes it to bind, which finds the four views in
 * order and builds the binding. If any view is missing, bind instead throws NullPointerException
 * naming the first one. Since the fields are final and set once, a binding always refers to the
 * row it was bound to.
 */
package com.quaberio.kjjl.databinding;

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

import com.quaberio.kjjl.R;


/**
 * Binding for R.layout.item_qb_chapter_node. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemQbChapterNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final ImageView ivBuy;

  private ItemQbChapterNodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvDoCounts,
      @NonNull TextView tvAllCounts,
      @NonNull ImageView ivBuy) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDoCounts = tvDoCounts;
    this.tvAllCounts = tvAllCounts;
    this.ivBuy = ivBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbChapterNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbChapterNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by the inflater, so bind always gets the row
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qb_chapter_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbChapterNodeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    missingId: {
      // The lookups run tvTitle, tvDoCounts, tvAllCounts, ivBuy; the first null one decides which
      // id the exception names.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDoCounts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tvAllCounts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      // All four views exist at this point; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemQbChapterNodeBinding((LinearLayout) rootView,
          tvTitle,
          tvDoCounts,
          tvAllCounts,
          ivBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
