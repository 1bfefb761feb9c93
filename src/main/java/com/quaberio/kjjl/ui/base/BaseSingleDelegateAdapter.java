/*
 * Vlayout delegate adapter that always holds a single placeholder EmptyBean, so it renders exactly
 * one item laid out by a LinearLayoutHelper. Subclasses give the layout resource through
 * createView() and bind through convert(holder, position), which never sees the placeholder.
 */
package com.quaberio.kjjl.ui.base;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.th.kjjl.ui.common.model.EmptyBean;


import java.util.ArrayList;
import java.util.List;

/**
 * 适用于单条的项目
 */
public abstract class BaseSingleDelegateAdapter extends BaseDelegateAdapter<EmptyBean> {

    public Context mContext;

    public BaseSingleDelegateAdapter(Context mContext) {
        // The context is cast to Activity, so passing a non-Activity context throws
        // ClassCastException.
        super((Activity) mContext, new LinearLayoutHelper());
        this.mContext = mContext;
        List<EmptyBean> data = new ArrayList<>();
        // The single placeholder makes the item count one without any real data.
        data.add(new EmptyBean());
        setDatas(data);
    }

    public abstract int createView();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(createView(), parent, false);
    }

    @Override
    public void convert(RecyclerHolder holder, EmptyBean item, int position) {
        // Drops the placeholder item and forwards only the holder and position.
        convert(holder, position);
    }

    public abstract void convert(RecyclerHolder holder, int position);
}
