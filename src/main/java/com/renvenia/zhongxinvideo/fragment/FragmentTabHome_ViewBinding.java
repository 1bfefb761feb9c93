/*
 * Fills FragmentTabHome's pull-to-refresh layout, recycler list and top bar from the inflated
 * view, and nulls them on unbind. Each lookup throws if its id is absent or the view's class
 * differs.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class FragmentTabHome_ViewBinding implements Unbinder {
  public FragmentTabHome target;

  public FragmentTabHome_ViewBinding(FragmentTabHome target, View source) {
    this.target = target;

    target.pull_to_refresh = Utils.findRequiredViewAsType(source, 2131297325, "field 'pull_to_refresh'", QMUIPullRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, 2131296946, "field 'listview'", RecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, 2131297874, "field 'mTopBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTabHome target = this.target;
    // The guard makes unbind single-use: the field is cleared right after the check, so any later
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_to_refresh = null;
    target.listview = null;
    target.mTopBar = null;
  }
}
