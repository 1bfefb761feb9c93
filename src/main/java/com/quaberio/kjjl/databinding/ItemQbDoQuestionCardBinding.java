/*
 * Gives typed access to the item_qb_do_question_card layout: a RelativeLayout root with one
 * TextView. The inflate overloads create the view and pass its root to bind. bind looks up the
 * tv_content id and throws NullPointerException with that id's name if it is absent.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ItemQbDoQuestionCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Never null once bind has returned; a non-TextView with this id makes bind throw
   * ClassCastException.
   */
  public final TextView tvContent;

  private ItemQbDoQuestionCardBinding(RelativeLayout rootView,
      TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemQbDoQuestionCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQbDoQuestionCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the method returns the item root; addView attaches
    // it when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_qb_do_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQbDoQuestionCardBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root here must be a RelativeLayout, unlike the LinearLayout roots of the other item
      // layouts; any other root type throws ClassCastException.
      return new ItemQbDoQuestionCardBinding((RelativeLayout) rootView, tvContent);
    }
    // Turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
