/*
 * Declares the typed fields of activity_download_video_list, which are all includes: three
 * TitleLayoutBinding fields and two BaseRefreshListBinding fields. It also holds the static ways
 * to inflate or bind that layout. The subclass passes each include binding to the constructor in
 * parameter order, and the constructor stores them once; DataBindingUtil picks that subclass from
 * the layout id.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseRefreshListBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_download_video_list; the generated subclass maps them.
 */
public abstract class ActivityDownloadVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding includeToolbar;

  @NonNull
  public final BaseRefreshListBinding includeList;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final BaseRefreshListBinding listLayout;

  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  /**
   * Parameter order is slot order in ActivityDownloadVideoListBindingImpl: includeToolbar is slot
   * 1 and toolbarLayout slot 5.
   */
  public ActivityDownloadVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding includeToolbar,
      BaseRefreshListBinding includeList,
      TitleLayoutBinding titleBar,
      BaseRefreshListBinding listLayout,
      TitleLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.includeList = includeList;
    this.titleBar = titleBar;
    this.listLayout = listLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityDownloadVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_download_video_list, root, attachToRoot);
  }

  public static ActivityDownloadVideoListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
