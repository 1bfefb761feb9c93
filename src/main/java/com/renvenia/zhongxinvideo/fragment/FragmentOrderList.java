/*
 * Order list screen that supplies its layout and declares a swipe-refresh container and a recycler
 * view, which FragmentOrderList_ViewBinding fills.
 */
package com.renvenia.zhongxinvideo.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quaberio.kjjl.R;

import base.BaseFragment2;

public class FragmentOrderList extends BaseFragment2 {
    @BindView(R.id.srLayout)
    public SwipeRefreshLayout srLayout;
    @BindView(2131296942)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }
}
