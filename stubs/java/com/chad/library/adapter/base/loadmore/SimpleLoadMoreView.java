/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper
 * 2.9.x; only the incompatible 3.x/4.x are served):
 * the default load-more row. Its layout (0) is made by the adapter: three texts with the ids
 * below ("正在加载中...", "加载失败，请点我重试", "没有更多数据").
 */
package com.chad.library.adapter.base.loadmore;

import android.view.View;

public final class SimpleLoadMoreView extends LoadMoreView {
    public static final int LOADING_VIEW_ID = View.generateViewId();
    public static final int LOAD_FAIL_VIEW_ID = View.generateViewId();
    public static final int LOAD_END_VIEW_ID = View.generateViewId();

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_VIEW_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return LOAD_FAIL_VIEW_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return LOAD_END_VIEW_ID;
    }
}
