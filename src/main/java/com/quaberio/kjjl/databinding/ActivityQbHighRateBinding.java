/*
 * Binds the activity_qb_high_rate layout's LinearLayout root and its three required views, two
 * TabView instances and a CustomViewPager, to final fields. inflate builds the tree and hands it
 * to bind, which returns an instance only when all three views are found.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TabView;

import androidx.viewbinding.ViewBinding;

public final class ActivityQbHighRateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TabView mTabView1;

    public final TabView mTabView2;

    public final CustomViewPager viewPager;

    private ActivityQbHighRateBinding(LinearLayout rootView, TabView mTabView1, TabView mTabView2,
            CustomViewPager viewPager) {
        this.rootView = rootView;
        this.mTabView1 = mTabView1;
        this.mTabView2 = mTabView2;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityQbHighRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQbHighRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so a non-null parent only gives it
        // layout params. addView attaches it when attachToParent is true, and a non-null parent is
        // then required.
        View root = inflater.inflate(R.layout.activity_qb_high_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQbHighRateBinding bind(View rootView) {
        int id;
        // id is updated before each of the three lookups, so a break leaves it naming the first
        // missing view. For example, with only mTabView2 absent, the message names mTabView2.
        missingId: {
            id = R.id.mTabView1;
            TabView mTabView1 = rootView.findViewById(id);
            if (mTabView1 == null) {
                break missingId;
            }
            id = R.id.mTabView2;
            TabView mTabView2 = rootView.findViewById(id);
            if (mTabView2 == null) {
                break missingId;
            }
            id = R.id.viewPager;
            CustomViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast to LinearLayout throws if the root is another view type.
            return new ActivityQbHighRateBinding((LinearLayout) rootView, mTabView1, mTabView2,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
