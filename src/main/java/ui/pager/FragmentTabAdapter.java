/*
 * Serves a list of fragments to a ViewPager through FragmentPagerAdapter, titling pages first from
 * the titles array and then from titleList.
 */
package ui.pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>  页面适配器 </p>
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public String[] titles;
    public ArrayList<String> titleList;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // With this behavior only the current page's fragment reaches RESUMED; the others stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Example: with a titles array of length 2, position 2 fails this check and falls to
        // titleList, which the constructor never sets; if both miss, the superclass default title
        // is returned.
        if (titles != null && titles.length > position) {
            return titles[position];

        } else if (titleList != null && titleList.size() > position) {
            return titleList.get(position);
        }

        return super.getPageTitle(position);

    }

}
