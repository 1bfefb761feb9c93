/*
 * Binds the view_buy_bottom layout, a LinearLayout root holding price and label texts, play and
 * collect icons and several LinearLayout sections. Both inflate overloads finish in bind, which
 * looks up fifteen children by id in a fixed order. It throws a NullPointerException naming the
 * first one not found, so a binding is only built when every child is present. The root is kept
 * twice: in the private rootView_ that getRoot returns and in the public rootView field, and both
 * refer to the same view.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewBuyBottomBinding implements ViewBinding {

    /**
     * Returned by getRoot; the public rootView field below holds the same view.
     */
    private final LinearLayout rootView_;

    public final ImageView iconPlay;

    public final ImageView ivViewCollect;

    public final LinearLayout llAlone;

    public final LinearLayout llBuyAdd;

    public final LinearLayout llCollect;

    public final LinearLayout llGroup;

    public final LinearLayout llKf;

    public final LinearLayout llPanic;

    public final LinearLayout llVideoPlay;

    public final LinearLayout llVip;

    /**
     * Not looked up by id: bind fills it with the root itself, so it is the same object as
     * rootView_.
     */
    public final LinearLayout rootView;

    public final TextView tvPlayTips;

    public final TextView tvPriceAlone;

    public final TextView tvPriceGroup;

    public final TextView tvPricePanic;

    public final TextView tvTextAlone;

    /**
     * Arguments are positional, and many share a type. The first is the root for getRoot and the
     * twelfth is the public rootView; bind passes the root in both slots. A misordered
     * LinearLayout or TextView argument would compile and bind the wrong view to a field.
     */
    private ViewBuyBottomBinding(LinearLayout rootView_, ImageView iconPlay, ImageView ivViewCollect,
                                 LinearLayout llAlone, LinearLayout llBuyAdd, LinearLayout llCollect,
                                 LinearLayout llGroup, LinearLayout llKf, LinearLayout llPanic,
                                 LinearLayout llVideoPlay, LinearLayout llVip,
                                 LinearLayout rootView, TextView tvPlayTips, TextView tvPriceAlone,
                                 TextView tvPriceGroup, TextView tvPricePanic, TextView tvTextAlone) {
        this.rootView_ = rootView_;
        this.iconPlay = iconPlay;
        this.ivViewCollect = ivViewCollect;
        this.llAlone = llAlone;
        this.llBuyAdd = llBuyAdd;
        this.llCollect = llCollect;
        this.llGroup = llGroup;
        this.llKf = llKf;
        this.llPanic = llPanic;
        this.llVideoPlay = llVideoPlay;
        this.llVip = llVip;
        this.rootView = rootView;
        this.tvPlayTips = tvPlayTips;
        this.tvPriceAlone = tvPriceAlone;
        this.tvPriceGroup = tvPriceGroup;
        this.tvPricePanic = tvPricePanic;
        this.tvTextAlone = tvTextAlone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView_;
    }

    public static ViewBuyBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBuyBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false leaves attaching to the code below; a null parent is fine unless
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_buy_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBuyBottomBinding bind(View rootView) {
        int id;
        // Lookups run in field order from icon_play to tv_text_alone, and id is reassigned before
        // each one. For example, if ll_kf and tv_price_group are both absent, the break happens at
        // ll_kf and only that name appears in the message.
        missingId:
        {
            id = R.id.icon_play;
            ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconPlay == null) {
                break missingId;
            }

            id = R.id.iv_view_collect;
            ImageView ivViewCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivViewCollect == null) {
                break missingId;
            }

            id = R.id.ll_alone;
            LinearLayout llAlone = ViewBindings.findChildViewById(rootView, id);
            if (llAlone == null) {
                break missingId;
            }

            id = R.id.ll_buy_add;
            LinearLayout llBuyAdd = ViewBindings.findChildViewById(rootView, id);
            if (llBuyAdd == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_group;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.ll_kf;
            LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
            if (llKf == null) {
                break missingId;
            }

            id = R.id.ll_panic;
            LinearLayout llPanic = ViewBindings.findChildViewById(rootView, id);
            if (llPanic == null) {
                break missingId;
            }

            id = R.id.ll_video_play;
            LinearLayout llVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (llVideoPlay == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            // The root fills the public rootView field without any lookup, so this step cannot
            // fail and leaves id at R.id.ll_vip. The cast throws ClassCastException if bind was
            // given a view that is not a LinearLayout.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_play_tips;
            TextView tvPlayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayTips == null) {
                break missingId;
            }

            id = R.id.tv_price_alone;
            TextView tvPriceAlone = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceAlone == null) {
                break missingId;
            }

            id = R.id.tv_price_group;
            TextView tvPriceGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceGroup == null) {
                break missingId;
            }

            id = R.id.tv_price_panic;
            TextView tvPricePanic = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePanic == null) {
                break missingId;
            }

            id = R.id.tv_text_alone;
            TextView tvTextAlone = ViewBindings.findChildViewById(rootView, id);
            if (tvTextAlone == null) {
                break missingId;
            }

            // The cast root goes first for getRoot, and the local rootView_ goes in the rootView
            // slot, so both fields end up with the same view.
            return new ViewBuyBottomBinding((LinearLayout) rootView, iconPlay, ivViewCollect, llAlone,
                    llBuyAdd, llCollect, llGroup, llKf, llPanic, llVideoPlay, llVip, rootView_,
                    tvPlayTips, tvPriceAlone, tvPriceGroup, tvPricePanic, tvTextAlone);
        }
        // Reached only via break; the message carries the full resource name of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
