/*
 * Connects ActivityAnswerResult's annotated fields to views found under a source view and routes
 * the three buttons' clicks to target.OnClick. unbind undoes this by nulling the fields and
 * removing those click listeners. The constructor must run before unbind, and unbind works only
 * once.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;

public class ActivityAnswerResult_ViewBinding implements Unbinder {
    public ActivityAnswerResult target;

    /**
     * Keep the three button views so unbind can detach their listeners after the target's fields
     * have been nulled.
     */
    public View view2131296441;
    public View view2131296442;
    public View view2131296443;

    @UiThread
    public ActivityAnswerResult_ViewBinding(final ActivityAnswerResult target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing id or a view of the wrong type raises an error instead of
        // leaving the field null.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.choosenames = Utils.findRequiredViewAsType(source, R.id.choosenames, "field 'choosenames'", TextView.class);
        target.right_nums = Utils.findRequiredViewAsType(source, R.id.right_nums, "field 'right_nums'", TextView.class);
        target.err_nums = Utils.findRequiredViewAsType(source, R.id.err_nums, "field 'err_nums'", TextView.class);
        target.allnums = Utils.findRequiredViewAsType(source, R.id.allnums, "field 'allnums'", TextView.class);
        // The button is found once and that same view is cast into the field, stored for unbind
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.bt_sub1, "field 'bt_sub1' and method 'OnClick'");
        target.bt_sub1 = Utils.castView(view, R.id.bt_sub1, "field 'bt_sub1'", TextView.class);
        view2131296441 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // starts ActivityAnswer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sub2, "field 'bt_sub2' and method 'OnClick'");
        target.bt_sub2 = Utils.castView(view, R.id.bt_sub2, "field 'bt_sub2'", TextView.class);
        view2131296442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sub3, "field 'bt_sub3' and method 'OnClick'");
        target.bt_sub3 = Utils.castView(view, R.id.bt_sub3, "field 'bt_sub3'", TextView.class);
        view2131296443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // imback gets no click handler here; the activity's initListener sets it.
        target.imback = Utils.findRequiredViewAsType(source, R.id.imback, "field 'imback'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityAnswerResult target = this.target;
        // A second unbind fails here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.choosenames = null;
        target.right_nums = null;
        target.err_nums = null;
        target.allnums = null;
        target.bt_sub1 = null;
        target.bt_sub2 = null;
        target.bt_sub3 = null;
        target.imback = null;

        // Listeners are removed because they capture target, and would otherwise keep the activity
        // reachable from its views.
        view2131296441.setOnClickListener(null);
        view2131296441 = null;
        view2131296442.setOnClickListener(null);
        view2131296442 = null;
        view2131296443.setOnClickListener(null);
        view2131296443 = null;
    }
}
