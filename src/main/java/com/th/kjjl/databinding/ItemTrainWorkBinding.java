/*
 * Holds the views of the item_train_work layout as typed fields. Under the LinearLayout root are a
 * plain View, a LinearLayout, a RecyclerView, a TextView and two ShapeTextViews. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up the six ids one after another
 * and builds an immutable holder, or throws NullPointerException naming the first id that is
 * absent.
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

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemTrainWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivRes is typed only as View, so image-specific calls need a cast to the element's real type.
   */
  @NonNull
  public final View ivRes;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvReply;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvUp;

  private ItemTrainWorkBinding(@NonNull LinearLayout rootView, @NonNull View ivRes,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvReply, @NonNull TextView tvTitle, @NonNull ShapeTextView tvUp) {
    this.rootView = rootView;
    this.ivRes = ivRes;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params; the explicit
    // addView attaches it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_train_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Order is ivRes, llTitle, recyclerView, tvReply, tvTitle, tvUp. A layout missing tvReply
      // and tvUp passes three lookups and reports tvReply.
      id = R.id.ivRes;
      View ivRes = ViewBindings.findChildViewById(rootView, id);
      if (ivRes == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvReply;
      ShapeTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUp;
      ShapeTextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // All six children were found by this point; the root must still be a LinearLayout or this
      // cast throws ClassCastException.
      return new ItemTrainWorkBinding((LinearLayout) rootView, ivRes, llTitle, recyclerView,
          tvReply, tvTitle, tvUp);
    }
    // id holds the value whose lookup returned null, and getResourceName turns it into the
    // readable name carried by the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
