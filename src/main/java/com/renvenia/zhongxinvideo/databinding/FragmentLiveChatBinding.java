/*
 * Data-binding base for the R.layout.fragment_live_player_ad layout: the static inflate and bind
 * methods go through DataBindingUtil, which returns the layout's generated subclass. That
 * subclass's constructor hands the three views to this class's constructor.
 */
package com.renvenia.zhongxinvideo.databinding;

import com.pelveno.app.common.view.InputPanel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_live_player_ad; the generated subclass maps them.
 */
public abstract class FragmentLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InputPanel inputPanel;

  @NonNull
  public final RecyclerView rvlist;

  /**
   * The local field count goes straight to ViewDataBinding, and the three views are stored as
   * final fields, so they never change after construction.
   */
  public FragmentLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      InputPanel inputPanel,
      RecyclerView rvlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.inputPanel = inputPanel;
    this.rvlist = rvlist;
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_ad, root, attachToRoot);
  }

  public static FragmentLiveChatBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
