/*
 * Base RecyclerView adapter that inflates each row from the binding class named by its first type
 * argument and hands the binding, item and position to the subclass's convert. Each bind also
 * attaches throttled click and long-click streams to the row root, and these call the registered
 * listeners with the bound position. The list is held by reference, so changes the owner makes to
 * it, as in BaseActivity.initList, appear after notifyDataSetChanged.
 */
package com.quaberio.kjjl.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jakewharton.rxbinding3.view.RxView;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.Disposables;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Adapter基类
 */
public abstract class BaseAdapter<VB extends ViewBinding, T> extends  RecyclerView.Adapter<BaseViewHolder> {
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public List<T> listData;
    public Context mContext;
    public Disposables disposables;


    /**
     * Delegates to init, which a subclass can call again to swap the context and the list.
     */
    public BaseAdapter(Context context, List<T> datas) {
        init(context, datas);
    }

    public void init(Context context, List<T> listData) {
        this.mContext = context;
        this.listData = listData;
        disposables = new Disposables();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // 条目点击与长按，1秒内只响应一次
        RxView.clicks(holder.vb.getRoot())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                    // The position is captured when the row is bound; only the first click in each
                    // one-second window gets through.
                    handleItemClick(position,event);
                });

        RxView.longClicks(holder.vb.getRoot())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                    // Long clicks are throttled the same way and also report the bound position.
                    handleItemLongClick(position,event);
                });
        // The model comes from listData at this position, so the list must hold at least
        // position+1 items.
        convert(holder.vb, listData.get(position),position);
    }

    public void addChildClickListener(int position){}

    public abstract void convert(VB vb, T model ,int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Needs a subclass that extends BaseAdapter directly with a concrete binding type as its
        // first type argument.
        Class vbClass =  (Class)((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try{
            Method method = vbClass.getMethod("inflate",LayoutInflater.class);
            // mContext must be an Activity, since its layout inflater is used; any other context
            // makes the cast throw, which is rethrown as IllegalStateException.
            VB vb = (VB)method.invoke(null,((Activity)mContext).getLayoutInflater());
            // -1 and -2 mean match-parent width and wrap-content height, so rows fill the list's
            // width.
            vb.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1,-2));
            return new BaseViewHolder(vb,vb.getRoot());
        }
        catch (Exception e){
            e.printStackTrace();
            throw new IllegalStateException("Cannot inflate view binding " + vbClass, e);
        }

    }

    public void reLayoutItemWrap(View rootView) {
        // Lets a subclass make a row wrap its content in both directions instead.
        rootView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listData != null ? listData.size() : 0;
    }


    public void destroy() {
        // Disposal happens once; later calls find disposables null and do nothing.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    public void setDatas(List<T> data){
        // A null or empty list is ignored, so this cannot clear the adapter and the old rows stay.
        if (data != null && data.size()>0){
            listData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * 保留点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Declared to throw Exception to match the RxJava consumer that calls it; it does nothing when
     * no listener is set.
     */
    private void handleItemClick(int pos, Object eventObj) throws Exception {
        if (this.onItemClickListener != null) {
            this.onItemClickListener.onItemClick(pos);
        }
    }


    /**
     * 长按事件
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * 长按点击回调接口
     *
     * @param onItemLongClickListener 长按回调
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    private void handleItemLongClick(int pos, Object eventObj) throws Exception {
        if (this.onItemLongClickListener != null) {
            this.onItemLongClickListener.onItemLongClick(pos);
        }
    }

    /**
     * 子控件点击事件
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(int position);
    }

    public void showNetError(String msg) {
        // Falls back to the shared network-error string when the message is null or empty.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(this.mContext, msg);
        } else {
            ToastUtil.showToast(this.mContext, this.mContext.getResources().getString(R.string.net_toast_tip));
        }
    }
}
