/*
 * Binds the dialog_reward layout, a LinearLayout root with nine required children: an EditText, an
 * ImageView, a LinearLayout, a RecyclerView, four RewardMoneyView instances and a TextView.
 * inflate inflates the layout under an optional parent and hands the root to bind. bind looks each
 * child up by id in a fixed order and stops at the first absent one, throwing with its resource
 * name. Only when every lookup succeeds does it build the binding, whose fields then hold the
 * found views for the dialog's lifetime.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.RewardMoneyView;

/**
 * Entry point for accessing layout data specific to a particular layout configuration.
 */
public final class DialogRewardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llTeacher;

    @NonNull
    public final RecyclerView mRecyclerViewTeacher;

    /**
     * The four RewardMoneyView fields are separate views with ids mRewardMoneyView5,
     * mRewardMoneyView10, mRewardMoneyView15 and mRewardMoneyView20; each must exist in the
     * layout.
     */
    @NonNull
    public final RewardMoneyView mRewardMoneyView10;

    @NonNull
    public final RewardMoneyView mRewardMoneyView15;

    @NonNull
    public final RewardMoneyView mRewardMoneyView20;

    @NonNull
    public final RewardMoneyView mRewardMoneyView5;

    @NonNull
    public final TextView tvOk;

    /**
     * Private so instances come only from bind, which guarantees every argument is non-null.
     */
    private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
            @NonNull ImageView ivClose, @NonNull LinearLayout llTeacher,
            @NonNull RecyclerView mRecyclerViewTeacher, @NonNull RewardMoneyView mRewardMoneyView10,
            @NonNull RewardMoneyView mRewardMoneyView15,
            @NonNull RewardMoneyView mRewardMoneyView20,
            @NonNull RewardMoneyView mRewardMoneyView5, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.etPrice = etPrice;
        this.ivClose = ivClose;
        this.llTeacher = llTeacher;
        this.mRecyclerViewTeacher = mRecyclerViewTeacher;
        this.mRewardMoneyView10 = mRewardMoneyView10;
        this.mRewardMoneyView15 = mRewardMoneyView15;
        this.mRewardMoneyView20 = mRewardMoneyView20;
        this.mRewardMoneyView5 = mRewardMoneyView5;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, so the caller must add getRoot() to a
        // window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than passed here, so inflate always
        // yields the layout's root view rather than the parent.
        View root = inflater.inflate(R.layout.dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order is et_price, iv_close, ll_teacher, mRecyclerViewTeacher,
        // mRewardMoneyView10, 15, 20 and last mRewardMoneyView5. If mRewardMoneyView15 and
        // mRewardMoneyView5 are both absent, the block exits at 15 and only that id is reported.
        missingId:
        {
            id = R.id.et_price;
            EditText etPrice = rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_teacher;
            LinearLayout llTeacher = rootView.findViewById(id);
            if (llTeacher == null) {
                break missingId;
            }

            // The RecyclerView must be present even though it sits after the plain widgets; its
            // absence stops the binding before any RewardMoneyView is looked up.
            id = R.id.mRecyclerViewTeacher;
            RecyclerView mRecyclerViewTeacher = rootView.findViewById(id);
            if (mRecyclerViewTeacher == null) {
                break missingId;
            }

            id = R.id.mRewardMoneyView10;
            RewardMoneyView mRewardMoneyView10 = rootView.findViewById(id);
            if (mRewardMoneyView10 == null) {
                break missingId;
            }

            id = R.id.mRewardMoneyView15;
            RewardMoneyView mRewardMoneyView15 = rootView.findViewById(id);
            if (mRewardMoneyView15 == null) {
                break missingId;
            }

            id = R.id.mRewardMoneyView20;
            RewardMoneyView mRewardMoneyView20 = rootView.findViewById(id);
            if (mRewardMoneyView20 == null) {
                break missingId;
            }

            // Checked after the 10, 15 and 20 views, so it is reported only when those three were
            // all found.
            id = R.id.mRewardMoneyView5;
            RewardMoneyView mRewardMoneyView5 = rootView.findViewById(id);
            if (mRewardMoneyView5 == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // Argument order matches the constructor, not the lookup order: mRewardMoneyView5 is
            // passed after the 20 view.
            return new DialogRewardBinding((LinearLayout) rootView, etPrice, ivClose, llTeacher,
                    mRecyclerViewTeacher, mRewardMoneyView10, mRewardMoneyView15,
                    mRewardMoneyView20, mRewardMoneyView5, tvOk);
        }
        // id was last set just before the failing lookup, so the name here identifies that missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
