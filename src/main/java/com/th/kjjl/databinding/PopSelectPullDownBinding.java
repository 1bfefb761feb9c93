/*
 * Binds the pop_select_pull_down layout, a LinearLayout root, to typed references for its
 * RecyclerView, gap view and shadow view. Both inflate overloads end in bind, which resolves each
 * child by id and throws if one is absent. A returned binding therefore never holds a null child.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class PopSelectPullDownBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView mRecyclerView;

    public final View vGap;

    public final View vShadow;

    private PopSelectPullDownBinding(LinearLayout rootView, RecyclerView mRecyclerView,
                                     View vGap, View vShadow) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.vGap = vGap;
        this.vShadow = vShadow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopSelectPullDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopSelectPullDownBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching happens
        // below, and with attachToParent true a null parent throws at addView.
        View root = inflater.inflate(R.layout.pop_select_pull_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopSelectPullDownBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out of the block, the
        // code after it names exactly that view.
        missingId:
        {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.v_gap;
            View vGap = ViewBindings.findChildViewById(rootView, id);
            if (vGap == null) {
                break missingId;
            }

            id = R.id.v_shadow;
            View vShadow = ViewBindings.findChildViewById(rootView, id);
            if (vShadow == null) {
                break missingId;
            }

            return new PopSelectPullDownBinding((LinearLayout) rootView, mRecyclerView, vGap,
                    vShadow);
        }
        // Reached only through a break. Only the first missing id in lookup order is reported, as
        // a package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
