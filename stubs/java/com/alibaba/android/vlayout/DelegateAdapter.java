/*
 * Stand-in for vlayout 1.2.x (com.alibaba.android:vlayout; the served AAR is built on the support
 * library's RecyclerView, not AndroidX):
 * one RecyclerView adapter over several section adapters, shown one after another; a change in a
 * section is a change of the page.
 */
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A section of the page: its own items, view types and holders, laid out by its helper. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final List<Adapter> adapters = new ArrayList<>();
    /** Page view type -> {section index, the section's own view type}. */
    private final List<int[]> viewTypes = new ArrayList<>();
    /**
     * Any change inside a section refreshes the whole page, not just the shifted range as vlayout
     * reports it.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /**
     * The layout manager is ignored, so sections' layout helpers are never requested and every
     * section lays out linearly; vlayout hands them to the manager.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager) {
    }

    /**
     * hasConsistItemType is ignored: section view types are always remapped through viewTypes, as
     * vlayout does only when it is false.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this(layoutManager);
    }

    public void setAdapters(List<Adapter> list) {
        clear();
        if (list != null) {
            for (Adapter adapter : list) {
                attach(adapter);
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        for (Adapter adapter : adapters) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        adapters.clear();
        viewTypes.clear();
        notifyDataSetChanged();
    }

    private void attach(Adapter adapter) {
        adapters.add(adapter);
        adapter.registerAdapterDataObserver(observer);
    }

    /** {section index, position in the section} of a page position. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) {
                return new int[] {i, position - start};
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int[] key = {at[0], adapters.get(at[0]).getItemViewType(at[1])};
        for (int i = 0; i < viewTypes.size(); i++) {
            if (viewTypes.get(i)[0] == key[0] && viewTypes.get(i)[1] == key[1]) {
                return i;
            }
        }
        viewTypes.add(key);
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] key = viewTypes.get(viewType);
        return adapters.get(key[0]).onCreateViewHolder(parent, key[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }
}
