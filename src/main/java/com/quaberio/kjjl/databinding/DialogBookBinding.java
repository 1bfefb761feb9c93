/*
 * Builds the dialog_book layout and exposes seven of its views as typed public fields. The inflate
 * overloads create the view tree from the layout resource, may add it to a parent, and always
 * finish in bind. bind resolves the close button, cover image, subject tags, confirm text, old and
 * current price, and title, in that order. It returns a holder only when all seven are found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.quaberio.kjjl.widget.TagsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TagsView tagsViewSubject;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private DialogBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivCover, @NonNull TagsView tagsViewSubject, @NonNull TextView tvOk,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tagsViewSubject = tagsViewSubject;
    this.tvOk = tvOk;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the conditional addView below.
    View root = inflater.inflate(R.layout.dialog_book, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first absence. If tv_price and tv_title are both missing, only
      // tv_price is reported, because it is checked first.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tagsViewSubject;
      TagsView tagsViewSubject = rootView.findViewById(id);
      if (tagsViewSubject == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed. A root of another type therefore throws
      // ClassCastException, not the missing-view error.
      return new DialogBookBinding((LinearLayout) rootView, ivClose, ivCover, tagsViewSubject,
          tvOk, tvOldPrice, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
