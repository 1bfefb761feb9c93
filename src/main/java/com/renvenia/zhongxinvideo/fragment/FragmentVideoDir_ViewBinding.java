/*
 * Fills FragmentVideoDir's directory list field from the inflated layout and clears it on unbind.
 * The lookup throws if the id is missing or is not a RecyclerView.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentVideoDir_ViewBinding implements Unbinder {
  public FragmentVideoDir target;

  public FragmentVideoDir_ViewBinding(FragmentVideoDir target, View source) {
    this.target = target;

    target.dirlist = Utils.findRequiredViewAsType(source, 2131296587, "field 'dirlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentVideoDir target = this.target;
    // A second unbind finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dirlist = null;
  }
}
