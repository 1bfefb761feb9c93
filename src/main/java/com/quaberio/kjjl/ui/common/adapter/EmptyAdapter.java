/*
 * Shows a single placeholder row inflated from item_empty for a list that has nothing else to
 * display; it carries no data, and binding changes nothing.
 */
package com.quaberio.kjjl.ui.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;

public class EmptyAdapter extends RecyclerView.Adapter<EmptyAdapter.MyViewHolder> {
    public Context context;
    public EmptyAdapter(Context context) {
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach false lets the row take layout params from the
        // RecyclerView while leaving the RecyclerView to add the view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public int getItemCount() {
        // Fixed at one, so the placeholder appears exactly once.
        return 1;
    }
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }
    public class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
