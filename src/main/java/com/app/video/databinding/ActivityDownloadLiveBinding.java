/*
 * Declares the typed views of activity_download_live: two ActivityLiveSellCourseBinding includes,
 * two BaseRefreshListBinding includes, a button and a text view, all final and set once from the
 * subclass's mapped slots. inflate and bind resolve the concrete class through DataBindingUtil.
 */
package com.app.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityLiveSellCourseBinding;
import app.binding.BaseRefreshListBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_download_live; the generated subclass maps them.
 */
public abstract class ActivityDownloadLiveBinding extends ViewDataBinding {
  /**
   * First include of activity_live_sell_course, from mapped slot 1; includeToolbar below is a
   * separate instance of the same layout from slot 3.
   */
  @NonNull
  public final ActivityLiveSellCourseBinding toolbarLayout;

  @NonNull
  public final BaseRefreshListBinding listLayout;

  /**
   * Found by R.id.btnDownloadCenter in slot 5; downloadCenter comes from R.id.downloadCenter in
   * slot 6.
   */
  @NonNull
  public final Button btnDownloadCenter;

  @NonNull
  public final ActivityLiveSellCourseBinding includeToolbar;

  @NonNull
  public final BaseRefreshListBinding includeList;

  @NonNull
  public final TextView downloadCenter;

  /**
   * Parameter order must match the subclass's super call, which passes slots 1, 2, 5, 3, 4 and 6
   * in that order; the two same-typed pairs would still compile if swapped.
   */
  public ActivityDownloadLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityLiveSellCourseBinding toolbarLayout,
      BaseRefreshListBinding listLayout,
      Button btnDownloadCenter,
      ActivityLiveSellCourseBinding includeToolbar,
      BaseRefreshListBinding includeList,
      TextView downloadCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.listLayout = listLayout;
    this.btnDownloadCenter = btnDownloadCenter;
    this.includeToolbar = includeToolbar;
    this.includeList = includeList;
    this.downloadCenter = downloadCenter;
  }

  @NonNull
  public static ActivityDownloadLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_download_live, root, attachToRoot);
  }

  public static ActivityDownloadLiveBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
