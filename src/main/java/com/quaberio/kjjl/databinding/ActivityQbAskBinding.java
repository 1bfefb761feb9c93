/*
 * Binds the activity_qb_ask layout. inflate creates the tree, and bind resolves an EditText, a
 * TitleBarView, two TextViews and a RecyclerView by id, checking them in that order and failing on
 * the first that is absent. The resulting instance holds final references to these views and to
 * the LinearLayout root, which getRoot returns.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import androidx.recyclerview.widget.RecyclerView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbAskBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final TitleBarView mTitleBarView;

  public final TextView tvAsk;

  public final TextView tvContentLength;

  public final RecyclerView mRecyclerViewPic;

  private ActivityQbAskBinding(LinearLayout rootView, EditText etContent,
      TitleBarView mTitleBarView, TextView tvAsk,
      TextView tvContentLength, RecyclerView mRecyclerViewPic) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mTitleBarView = mTitleBarView;
    this.tvAsk = tvAsk;
    this.tvContentLength = tvContentLength;
    this.mRecyclerViewPic = mRecyclerViewPic;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQbAskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQbAskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutParams are generated for the root. The addView below is
    // what attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qb_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbAskBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = (TitleBarView) rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = (TextView) rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = (TextView) rootView.findViewById(id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPic;
      // No cast is written here because the generic findViewById infers RecyclerView from the
      // target. A view of another type under this id still fails with ClassCastException.
      RecyclerView mRecyclerViewPic = rootView.findViewById(id);
      if (mRecyclerViewPic == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityQbAskBinding((LinearLayout) rootView, etContent, mTitleBarView, tvAsk,
          tvContentLength, mRecyclerViewPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
