/*
 * Binds the item_news_course layout to a ButtonView, a RoundImageView and two TextViews under a
 * LinearLayout root. inflate produces the root, and bind finds the four views by id in order. The
 * binding is built only when all four are present; otherwise bind throws with the resource name of
 * the first missing id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemNewsCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView bvSee;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, after all four views were found.
   */
  private ItemNewsCourseBinding(@NonNull LinearLayout rootView, @NonNull ButtonView bvSee,
      @NonNull RoundImageView ivCover, @NonNull TextView tvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bvSee = bvSee;
    this.ivCover = ivCover;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML take no effect until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's own root; parent only shapes its layout params,
    // and addView runs next if requested.
    View root = inflater.inflate(R.layout.item_news_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCourseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The order is bv_see, iv_cover, tv_teacher, tv_title. For example, with bv_see present and
    // iv_cover absent, id ends as R.id.iv_cover and the two text views are never searched.
    missingId: {
      id = R.id.bv_see;
      ButtonView bvSee = rootView.findViewById(id);
      if (bvSee == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemNewsCourseBinding((LinearLayout) rootView, bvSee, ivCover, tvTeacher, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
