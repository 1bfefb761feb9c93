/*
 * Feeds a pager from fixed arrays of fragments, titles and icons that share one index, and builds
 * the matching custom tab views. The page count comes from the fragments array alone, so the
 * titles and icons arrays must each hold at least that many entries, or getPageTitle and the tab
 * builders throw. Both tab builders inflate the same item_main_tab layout; getTabView2 differs
 * only in forcing a 20dp square icon. In both, the view for position 0 starts in the selected
 * state.
 */
package com.th.kjjl.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.th.kjjl.R;
import com.th.kjjl.utils.SysUtils;

/**
 * Fragment适配器
 */
public class FragmentPageAdapter extends FragmentStatePagerAdapter {
    private Context mContext;

    private Fragment[] mFragments;
    private String[] mFragmentTitles;
    private Integer[] mFragmentIcons;

    public FragmentPageAdapter(Context context, FragmentManager fm, Fragment[] fragments, String[] fragmentTitles, Integer[] fragmentIcons) {
        super(fm);

        this.mContext = context;


        this.mFragments = fragments;
        this.mFragmentTitles = fragmentTitles;
        this.mFragmentIcons = fragmentIcons;


    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles[position];
    }

    public View getTabView(int position) {
        // Inflating with a null parent drops the layout attributes of the XML root, so whoever
        // attaches the tab decides its size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_tab, null);

        ImageView tabIcon = view.findViewById(R.id.iv_icon);
        Integer Ic = mFragmentIcons[position];
        // A null icon entry leaves the ImageView as the layout defines it.
        if (Ic != null) {
            tabIcon.setImageResource(Ic);
        }

        TextView tv_title = view.findViewById(R.id.tv);
        tv_title.setText(mFragmentTitles[position]);

        if (position == 0) {
            view.setSelected(true);
        }

        return view;
    }

    public View getTabView2(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_tab, null);

        ImageView tabIcon = view.findViewById(R.id.iv_icon);

        // The 20dp size is converted to pixels, and the icon's layout params are replaced with a
        // square of that size.
        int w=SysUtils.Dp2Px(mContext,20);
        tabIcon.setLayoutParams(new LinearLayout.LayoutParams(w,w));

        TextView tv_title = view.findViewById(R.id.tv);

        Integer Ic = mFragmentIcons[position];
        if (Ic != null) {
            tabIcon.setImageResource(Ic);
        }
        tv_title.setText(mFragmentTitles[position]);

        if (position == 0) {
            view.setSelected(true);
        }

        return view;
    }

}
