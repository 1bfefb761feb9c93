/*
 * Serves a fixed array of fragments to a ViewPager, with optional tab titles.
 * FragmentStatePagerAdapter can destroy off-screen fragments while keeping their saved state, and
 * getItem returns the same instance from the array each time.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public String[] titles;
    public Fragment[] fragments;

    public TabPagerAdapter(FragmentManager fm, Fragment... fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence r = null;
        // Titles are matched by index. A null array, or a page past the end of the array, falls
        // back to the base title, which PagerAdapter returns as null.
        if (titles != null && position < titles.length) {
            r = titles[position];
        } else {
            r = super.getPageTitle(position);
        }
        return r;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
