/*
 * Base RecyclerView adapter that inflates each row from the ViewBinding class named by its first
 * generic argument and binds it through convert. onBindViewHolder attaches throttled click and
 * long-click streams that report the bound position to optional listeners. The list passed in is
 * held by reference, not copied, and setDatas swaps it for another.
 */
package com.th.kjjl.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.quaberio.kjjl.ui.base.BaseViewHolder;
import com.quaberio.kjjl.api.presenter.Disposables;

import app.account.ToastUtil2;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses must extend BaseAdapter<SomeBinding, Item> directly for onCreateViewHolder to find
 * the binding class.
 */
public abstract class BaseAdapter<VB extends ViewBinding,T> extends RecyclerView.Adapter<BaseViewHolder> {
    public Context mContext;
    public List<T> listData;

    public Disposables disposables;

    public BaseAdapter(Context context, List<T> list) {
        init(context, list);
    }

    /**
     * Sets the context and list and creates a new Disposables; destroy disposes it.
     */
    public void init(Context context, List<T> list) {
        mContext = context;
        listData = list;
        disposables = new Disposables();
    }

    public void destroy() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty, not as an error.
        return listData != null ? listData.size() : 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        // throttleFirst lets the first tap through and drops further taps for one second. The
        // position is the one captured at bind time, so it reflects the layout as of the last
        // bind.
        RxView.clicks(holder.vb.getRoot()).throttleFirst(1, TimeUnit.SECONDS)//防抖动
                .subscribe(o -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                });
        RxView.longClicks(holder.vb.getRoot()).throttleFirst(1, TimeUnit.SECONDS)//防抖动
                .subscribe(o -> {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onItemLongClick(position);
                    }
                });
        // The cast relies on the holder having been created by onCreateViewHolder with the same
        // binding type.
        convert((VB) holder.vb, listData.get(position),position);
    }

    public abstract void convert(VB vb, T t, int pos);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<VB> vbClazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            Method method = vbClazz.getMethod("inflate", LayoutInflater.class);
            // mContext must be an Activity for this cast; inflating without a parent gives the
            // root no layout params, so they are set just below.
            VB vb = (VB) method.invoke(null, ((Activity) mContext).getLayoutInflater());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            vb.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            BaseViewHolder baseViewHolder = new BaseViewHolder(vb, vb.getRoot());
            return baseViewHolder;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Cannot inflate view binding " + vbClazz, e);
        }
    }

    /**
     * Null or empty input is ignored, so this cannot clear the list; a non-empty list replaces the
     * reference and redraws everything.
     */
    public void setDatas(List<T> pDatas) {
        if (pDatas != null && pDatas.size() > 0) {
            listData = pDatas;
            notifyDataSetChanged();
        }
    }

    /**
     * 子view点击监听
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(int pos);
    }

    /**
     * Public with no setter, and nothing in this class calls it.
     */
    public OnItemChildClickListener onItemChildClickListener;

    /**
     * 无实际用处
     */
    public void addChildClickListener(int i){}

    /**
     * item点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * When null, clicks are still throttled but ignored.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * item长按点击监听
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int pos);
    }

    public OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
    /**
     * 重新设置item的布局的layoutparam
     */
    public void reLayoutItemWrap(View view){
        // Uses WRAP_CONTENT for both sides, unlike the full-width default set in
        // onCreateViewHolder.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
    }

    public int getColor(int id) {
        return mContext.getResources().getColor(id);
    }

    /**
     * Shows the given message, or the generic network tip when it is null or empty.
     */
    public void showNetError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil2.showToast(mContext, msg);
        } else {
            ToastUtil2.showToast(mContext, mContext.getResources().getString(R.string.net_toast_tip));
        }
    }

}
