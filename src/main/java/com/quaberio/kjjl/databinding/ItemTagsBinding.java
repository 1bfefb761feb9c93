/*
 * Binds the item_tags layout, a FrameLayout root holding a TextTagView. Bind takes the content
 * frame straight from the root instead of looking it up, so the only id that can be reported
 * missing is tv_tag.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.TextTagView;

public final class ItemTagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextTagView tvTag;

  private ItemTagsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextTagView tvTag) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned; addView then attaches
    // it when asked, which requires a parent.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // There is no lookup and no null check here: the root itself is the content frame, and a
      // root that is not a FrameLayout throws ClassCastException at this cast.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.tv_tag;
      TextTagView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemTagsBinding((FrameLayout) rootView, flContent, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
