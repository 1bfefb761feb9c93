/*
 * Binds the four required child views of the activity_class_notice_list2 layout, a NoDataView, a
 * TitleBarView, a RecyclerView and a SmartRefreshLayout, to typed fields. The inflate overloads
 * inflate the layout detached, add it to a parent by hand if asked, and call bind. bind looks up
 * each id in order, and it returns a binding only if all four are found; otherwise it throws,
 * naming the first one absent.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityClassNoticeList2Binding implements ViewBinding {
  /**
   * getRoot returns this field; it holds the same object as the public rootView field.
   */
  private final LinearLayout rootView_;

  public final NoDataView mNoDataView;

  public final TitleBarView mTitleBarView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout rootView;

  private ActivityClassNoticeList2Binding(LinearLayout rootView_,
      NoDataView mNoDataView, TitleBarView mTitleBarView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.mNoDataView = mNoDataView;
    this.mTitleBarView = mTitleBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static ActivityClassNoticeList2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClassNoticeList2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root below means bind receives the root
    // itself; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_class_notice_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClassNoticeList2Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that returned null, and the
    // code after the block reports that view.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityClassNoticeList2Binding((LinearLayout) rootView, mNoDataView, mTitleBarView,
          recyclerView, refreshLayout, rootView_);
    }
    // getResourceName expands the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
