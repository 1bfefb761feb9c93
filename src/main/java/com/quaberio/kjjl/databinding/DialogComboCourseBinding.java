/*
 * Builds the dialog_combo_course layout and holds typed references to nine of its views: close and
 * cover images, two tag views, and five text views. The inflate overloads create the view tree,
 * may add it to a parent, and pass the root to bind. bind resolves the nine ids in a fixed order
 * and returns a holder only when every one is found. Otherwise it throws a NullPointerException
 * that names the first absent id. The layout is close to the book dialog's, with an extra
 * tagsViewType and tvType; the holders are separate classes and cannot be used in each other's
 * place.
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

public final class DialogComboCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TagsView tagsViewSubject;

  @NonNull
  public final TagsView tagsViewType;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private DialogComboCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivCover, @NonNull TagsView tagsViewSubject,
      @NonNull TagsView tagsViewType, @NonNull TextView tvOk, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tagsViewSubject = tagsViewSubject;
    this.tagsViewType = tagsViewType;
    this.tvOk = tvOk;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComboCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComboCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachment
    // happens in the step below.
    View root = inflater.inflate(R.layout.dialog_combo_course, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComboCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of checks sets which id is reported. Close, cover, the two tag views, then the
      // five text views are tried in turn, and the first null stops the search.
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

      // tagsViewType and tagsViewSubject are both TagsView. Each is found by its own id, so
      // swapping the ids in the layout would swap the fields silently and raise no error.
      id = R.id.tagsViewType;
      TagsView tagsViewType = rootView.findViewById(id);
      if (tagsViewType == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups pass. A wrongly typed root
      // therefore surfaces as ClassCastException.
      return new DialogComboCourseBinding((LinearLayout) rootView, ivClose, ivCover,
          tagsViewSubject, tagsViewType, tvOk, tvOldPrice, tvPrice, tvTitle, tvType);
    }
    // id holds the failing lookup. For example, a missing tv_type gives that id's full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
