/*
 * Binds the view_alertdialog layout, a LinearLayout root with title and message texts and negative
 * and positive button texts. The root doubles as lLayoutBg, so that field and getRoot return the
 * same view. Both inflate overloads end in bind, which resolves the four text views by id and
 * throws on the first one missing.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewAlertdialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView btnNeg;

    public final TextView btnPos;

    /**
     * Same object as the root; bind never looks it up by id.
     */
    public final LinearLayout lLayoutBg;

    public final TextView txtMsg;

    public final TextView txtTitle;

    private ViewAlertdialogBinding(LinearLayout rootView, TextView btnNeg, TextView btnPos,
                                   LinearLayout lLayoutBg, TextView txtMsg, TextView txtTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.lLayoutBg = lLayoutBg;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewAlertdialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAlertdialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAlertdialogBinding bind(View rootView) {
        int id;
        // The lookup order is btn_neg, btn_pos, txt_msg, txt_title; the exception names the first
        // absent one, because id is set before each search.
        missingId:
        {
            id = R.id.btn_neg;
            TextView btnNeg = ViewBindings.findChildViewById(rootView, id);
            if (btnNeg == null) {
                break missingId;
            }

            id = R.id.btn_pos;
            TextView btnPos = ViewBindings.findChildViewById(rootView, id);
            if (btnPos == null) {
                break missingId;
            }

            // No lookup here: the root itself fills lLayoutBg, so this step cannot fail, and id
            // keeps R.id.btn_pos until the next lookup.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            id = R.id.txt_msg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ViewAlertdialogBinding((LinearLayout) rootView, btnNeg, btnPos, lLayoutBg, txtMsg,
                    txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
