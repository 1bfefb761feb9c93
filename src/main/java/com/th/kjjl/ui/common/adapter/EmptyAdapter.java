/*
 * RecyclerView adapter that always reports exactly one item and inflates item_empty for it, so a
 * list shows a single placeholder row. Binding does nothing, so the row looks exactly as the
 * layout defines it.
 */
package com.th.kjjl.ui.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;

public class EmptyAdapter extends RecyclerView.Adapter<EmptyAdapter.MyViewHolder> {
    Context context;


    public EmptyAdapter(Context context){
        this.context=context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the view the parent's layout params without
        // attaching it. RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View itemView) {
            super(itemView);


        }
    }
}
