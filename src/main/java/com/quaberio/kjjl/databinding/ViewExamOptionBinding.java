/*
 * Binds the view_exam_option layout, exposing a row container, text views, a TextTagView and two
 * plain spacer Views as final fields. inflate creates the tree detached, attaches it only on
 * request, and passes it to bind. bind resolves six ids in order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.TextTagView;

public final class ViewExamOptionBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout llOption;

  public final LinearLayout rootView;

  public final TextView tvContent;

  public final TextTagView tvOption;

  public final TextView tvOption2;

  public final View vGap10;

  public final View vGap20;

  private ViewExamOptionBinding(LinearLayout root, LinearLayout llOption,
      LinearLayout rootView, TextView tvContent, TextTagView tvOption,
      TextView tvOption2, View vGap10, View vGap20) {
    this.root = root;
    this.llOption = llOption;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOption = tvOption;
    this.tvOption2 = tvOption2;
    this.vGap10 = vGap10;
    this.vGap20 = vGap20;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ViewExamOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewExamOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exam_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExamOptionBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_option;
      LinearLayout llOption = (LinearLayout) rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      // The root is cast once here but passed twice to the constructor, filling both root and
      // rootView.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_option;
      // A view with this id of any other class makes the cast throw ClassCastException, not the
      // missing-view error.
      TextTagView tvOption = (TextTagView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = (TextView) rootView.findViewById(id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.v_gap10;
      // The gap views are kept as plain View, so any widget type with these ids passes; only their
      // presence is checked.
      View vGap10 = rootView.findViewById(id);
      if (vGap10 == null) {
        break missingId;
      }

      id = R.id.v_gap20;
      View vGap20 = rootView.findViewById(id);
      if (vGap20 == null) {
        break missingId;
      }

      return new ViewExamOptionBinding((LinearLayout) rootView, llOption, rootView_, tvContent,
          tvOption, tvOption2, vGap10, vGap20);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; an id
    // unknown to these resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
