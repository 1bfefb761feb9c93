/*
 * Binds the activity_qb_note_write layout, a LinearLayout root holding an EditText, a TitleBarView
 * and a TextView, to final fields. Both inflate overloads pass the inflated tree to bind. bind
 * looks the three ids up in order and either builds the binding or throws for the first one
 * missing.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityQbNoteWriteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etAccount;

    public final TitleBarView mTitleBarView;

    public final TextView tvContentLength;

    private ActivityQbNoteWriteBinding(LinearLayout rootView, EditText etAccount,
            TitleBarView mTitleBarView, TextView tvContentLength) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.mTitleBarView = mTitleBarView;
        this.tvContentLength = tvContentLength;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityQbNoteWriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQbNoteWriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, with parent used only for layout params. The root is added to
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_qb_note_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQbNoteWriteBinding bind(View rootView) {
        int id;
        // After a break, id holds the id that failed. For example, if et_account is absent, the
        // first lookup breaks at once and the other two ids are never checked.
        missingId: {
            id = R.id.et_account;
            EditText etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }
            id = R.id.mTitleBarView;
            TitleBarView mTitleBarView = rootView.findViewById(id);
            if (mTitleBarView == null) {
                break missingId;
            }
            id = R.id.tv_content_length;
            TextView tvContentLength = rootView.findViewById(id);
            if (tvContentLength == null) {
                break missingId;
            }
            // The cast throws if the root is not a LinearLayout.
            return new ActivityQbNoteWriteBinding((LinearLayout) rootView, etAccount, mTitleBarView,
                    tvContentLength);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
