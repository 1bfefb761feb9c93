/*
 * RecyclerView holder that can carry a view binding; the one-argument constructor leaves vb null,
 * so only holders built with the binding constructor can use vb.
 */
package com.quaberio.kjjl.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 基类ViewHolder
 */
public class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder{
    public VB vb;
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(VB vb, View itemView) {
        super(itemView);
        this.vb = vb;
    }
}
