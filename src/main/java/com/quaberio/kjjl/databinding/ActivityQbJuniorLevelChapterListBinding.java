/*
 * Binds the activity_qb_junior_level_chapter_list layout, whose root must be a LinearLayout
 * holding an ImageView, a MagicIndicator and an androidx ViewPager. Both inflate overloads end in
 * bind, which checks those three ids in order and throws on the first one missing.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQbJuniorLevelChapterListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final MagicIndicator magicIndicator;

    public final ViewPager vpPager;

    private ActivityQbJuniorLevelChapterListBinding(LinearLayout rootView, ImageView ivBack,
            MagicIndicator magicIndicator, ViewPager vpPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.magicIndicator = magicIndicator;
        this.vpPager = vpPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching.
     */
    public static ActivityQbJuniorLevelChapterListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQbJuniorLevelChapterListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true, the root is added to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_qb_junior_level_chapter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQbJuniorLevelChapterListBinding bind(View rootView) {
        int id;
        // On a null lookup the break skips the constructor call, and id still holds that view's
        // id. For example, if vpPager alone is absent, ivBack and magicIndicator are found first
        // and the error names vpPager.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }
            id = R.id.vpPager;
            ViewPager vpPager = rootView.findViewById(id);
            if (vpPager == null) {
                break missingId;
            }
            // Every field passed here has been checked non-null; the cast fails if the root is not
            // a LinearLayout.
            return new ActivityQbJuniorLevelChapterListBinding((LinearLayout) rootView, ivBack,
                    magicIndicator, vpPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
