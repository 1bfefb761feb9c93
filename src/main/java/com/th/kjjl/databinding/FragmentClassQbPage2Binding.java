/*
 * Binds fragment_class_qb_page2, a LinearLayout whose single required child is a RecyclerView.
 * inflate creates the tree and calls bind, which either finds the list and builds the binding or
 * throws naming its id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;


/**
 * Binding for R.layout.fragment_class_qb_page2. Every child view is required, so a layout lacking one fails in bind.
 */
public final class FragmentClassQbPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child held. It is found by id mRecyclerView under the root and set once.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentClassQbPage2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassQbPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassQbPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own LinearLayout; a true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_qb_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassQbPage2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // With one lookup, a failure always reports mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new FragmentClassQbPage2Binding((LinearLayout) rootView,
          mRecyclerView);
    }
    // Reached only when the list is absent; the message ends in id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
