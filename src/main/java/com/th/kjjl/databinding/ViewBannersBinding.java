/*
 * Binds the view_banners layout, a FrameLayout root holding a MagicIndicator and a
 * GalleryViewPager. inflate inflates the tree and hands it to bind. bind finds the indicator first
 * and then the pager, throwing a NullPointerException that names the first id not found. Callers
 * get both views non-null or no binding at all.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.gallerlib.GalleryViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewBannersBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final MagicIndicator mGalleryMagicIndicator;

    public final GalleryViewPager mGalleryViewPager;

    private ViewBannersBinding(FrameLayout rootView, MagicIndicator mGalleryMagicIndicator,
                               GalleryViewPager mGalleryViewPager) {
        this.rootView = rootView;
        this.mGalleryMagicIndicator = mGalleryMagicIndicator;
        this.mGalleryViewPager = mGalleryViewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewBannersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBannersBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is passed only for layout params; with attachToParent true it is added below
        // and must then be non-null.
        View root = inflater.inflate(R.layout.view_banners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBannersBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so the code after the labeled block, reached only by
        // break, knows which view was absent.
        missingId:
        {
            id = R.id.mGalleryMagicIndicator;
            MagicIndicator mGalleryMagicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mGalleryMagicIndicator == null) {
                break missingId;
            }

            id = R.id.mGalleryViewPager;
            GalleryViewPager mGalleryViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mGalleryViewPager == null) {
                break missingId;
            }

            return new ViewBannersBinding((FrameLayout) rootView, mGalleryMagicIndicator,
                    mGalleryViewPager);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
