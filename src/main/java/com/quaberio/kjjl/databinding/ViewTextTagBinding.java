/*
 * Binds view_text_tag, whose root is itself a TextView with no children to look up. bind checks
 * the root and casts it, so the holder's root and tvTitle are the same view.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTextTagBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvTitle;

  private ViewTextTagBinding(TextView rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewTextTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTextTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTextTagBinding bind(View rootView) {
    // No findViewById call here would fail on a null root, and casting null succeeds. This check
    // is what stops a null root from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTitle = (TextView) rootView;

    return new ViewTextTagBinding((TextView) rootView, tvTitle);
  }
}
