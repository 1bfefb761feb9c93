/*
 * Turns the fragment_course_page_train_child layout into a binding that holds a RecyclerView, a
 * SmartRefreshLayout, a no-data view and six TextViews, all non-null. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing view to bind, and both paths
 * end in bind. bind resolves the nine children one by one in a fixed order and constructs the
 * binding only when every lookup succeeded. Otherwise it throws a NullPointerException whose
 * message names the first id that could not be found.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;


/**
 * Binding for R.layout.fragment_course_page_train_child. Every child view is required, so a layout lacking one fails in bind.
 */
public final class FragmentCoursePageTrainChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDown;

  private FragmentCoursePageTrainChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull NoDataView mNoDataView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle,
      @NonNull TextView tvContent,
      @NonNull TextView tvUp,
      @NonNull TextView tvReply,
      @NonNull TextView tvName,
      @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.mNoDataView = mNoDataView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvUp = tvUp;
    this.tvReply = tvReply;
    this.tvName = tvName;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePageTrainChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePageTrainChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always receives the
    // inflated root itself, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_course_page_train_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePageTrainChildBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // while id keeps the value set just before that lookup.
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but of another class throws
      // ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvDown;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found, so a layout whose
      // root is another class fails here even when every child exists.
      return new FragmentCoursePageTrainChildBinding((LinearLayout) rootView,
          recyclerView,
          mNoDataView,
          refreshLayout,
          tvTitle,
          tvContent,
          tvUp,
          tvReply,
          tvName,
          tvDown);
    }
    // Example: if tvReply is absent but all earlier views exist, id equals R.id.tvReply and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
