/*
 * ButterKnife binder for FragmentEditPhoneA. The constructor finds the commit button and the phone
 * field in source, stores them on the fragment and sends button clicks to its OnClick. unbind
 * undoes each of these steps once.
 */
package com.zx.zxjy.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.widget.RegexEditText;
import com.renvenia.zhongxinvideo.R;

public class FragmentEditPhoneA_ViewBinding implements Unbinder {
    public FragmentEditPhoneA target;

    public View loginCommitView;

    public FragmentEditPhoneA_ViewBinding(final FragmentEditPhoneA target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is not in the layout, so
        // both views must exist in source.
        view = Utils.findRequiredView(source, R.id.btn_login_commit, "field 'button' and method 'OnClick'");
        target.button = Utils.castView(view, R.id.btn_login_commit, "field 'button'", AppCompatButton.class);
        loginCommitView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread's next loop pass,
        // so a double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", RegexEditText.class);
    }

    @Override
    public void unbind() {
        FragmentEditPhoneA target = this.target;
        // The first unbind sets target to null, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
        target.et_phone = null;

        loginCommitView.setOnClickListener(null);
        loginCommitView = null;
    }
}
