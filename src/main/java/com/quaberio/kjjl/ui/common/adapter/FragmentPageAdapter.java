/*
 * Backs a ViewPager with a fixed array of fragments and builds matching custom tab views from
 * parallel arrays of titles and icon resource ids. All three arrays are indexed by the same page
 * position, and the fragments array sets the page count. The titles and icons arrays must
 * therefore have an entry at every one of those positions. The two tab builders differ only in
 * that the second one forces a fixed icon size.
 */
package com.quaberio.kjjl.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quaberio.kjjl.R;
import com.th.kjjl.utils.SysUtils;

public class FragmentPageAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private Fragment[] mFragments = null;
    private String[] mFragmentTitles = null;
    /**
     * Entries may be null, and in that case the tab leaves its image view untouched.
     */
    private Integer[] mFragmentIcons = null;

    public FragmentPageAdapter(Context context, FragmentManager fm, Fragment[] fragments, String[] titles, Integer[] icons) {
        super(fm);
        mContext = context;
        mFragments = fragments;
        mFragmentTitles = titles;
        mFragmentIcons = icons;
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
        // Inflated with no parent, so the tab container supplies the layout params when the view
        // is added.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_main_tab, null);
        ImageView iv = v.findViewById(R.id.iv_icon);
        TextView tv = v.findViewById(R.id.tv);
        if (mFragmentIcons[position] != null) {
            iv.setImageResource(mFragmentIcons[position]);
        }
        tv.setText(mFragmentTitles[position]);
        // Only position 0 is marked selected when the tabs are built. Later selection changes are
        // left to the caller.
        if (position == 0) {
            v.setSelected(true);
        }
        return v;
    }
    /**
     * Same as getTabView, except that the icon is forced to 20 by 20 dp, converted to pixels for
     * this context, through LinearLayout params.
     */
    public View getTabView2(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_main_tab, null);
        ImageView iv = v.findViewById(R.id.iv_icon);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SysUtils.Dp2Px(mContext, 20), SysUtils.Dp2Px(mContext, 20));
        iv.setLayoutParams(lp);
        TextView tv = v.findViewById(R.id.tv);
        if (mFragmentIcons[position] != null) {
            iv.setImageResource(mFragmentIcons[position]);
        }
        tv.setText(mFragmentTitles[position]);
        if (position == 0) {
            v.setSelected(true);
        }
        return v;
    }

}
