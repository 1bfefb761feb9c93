/*
 * Fills FragmentVideoDetails' single recycler view field from the inflated layout and nulls it
 * again on unbind. The lookup throws if the id is missing or is not a RecyclerView.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentVideoDetails_ViewBinding implements Unbinder {
  public FragmentVideoDetails target;

  public FragmentVideoDetails_ViewBinding(FragmentVideoDetails target, View source) {
    this.target = target;

    target.details = Utils.findRequiredViewAsType(source, 2131296581, "field 'details'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentVideoDetails target = this.target;
    // Clearing target right after the check makes unbind single-use, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.details = null;
  }
}
