/*
 * Binds the view_exam_option layout to typed fields: an inner LinearLayout, a TextView for
 * content, a TextTagView and a second TextView, two plain View gaps, and the LinearLayout root.
 * Both inflate overloads end in bind, which looks up the six children in order and throws a
 * NullPointerException naming the first missing ID. The root is cast directly and stored twice,
 * once for getRoot and once as the public rootView field.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.widget.TextTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewExamOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextTagView tvOption;

  @NonNull
  public final TextView tvOption2;

  /**
   * vGap10 and vGap20 are typed as plain View, so their lookups accept any view type under those
   * IDs.
   */
  @NonNull
  public final View vGap10;

  @NonNull
  public final View vGap20;

  private ViewExamOptionBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout llOption,
      @NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextTagView tvOption,
      @NonNull TextView tvOption2, @NonNull View vGap10, @NonNull View vGap20) {
    this.rootView_ = rootView_;
    this.llOption = llOption;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOption = tvOption;
    this.tvOption2 = tvOption2;
    this.vGap10 = vGap10;
    this.vGap20 = vGap20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewExamOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exam_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_option;
      // The untyped lookup result is cast at this assignment. A view of another type under
      // tv_option fails here with a ClassCastException.
      TextTagView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.v_gap10;
      View vGap10 = ViewBindings.findChildViewById(rootView, id);
      if (vGap10 == null) {
        break missingId;
      }

      id = R.id.v_gap20;
      View vGap20 = ViewBindings.findChildViewById(rootView, id);
      if (vGap20 == null) {
        break missingId;
      }

      // Two TextViews and two Views are passed side by side, so their positions must match the
      // constructor's parameter order.
      return new ViewExamOptionBinding((LinearLayout) rootView, llOption, rootView_, tvContent,
          tvOption, tvOption2, vGap10, vGap20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
