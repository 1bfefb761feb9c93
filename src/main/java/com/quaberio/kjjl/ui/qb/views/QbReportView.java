/*
 * Shows shortcut entries for one subject, covering records, collection, error book, notes and Q&A,
 * and each entry opens its own activity. The constructors inflate the view binding and wire the
 * click handlers. setSubjectId stores the id that each handler reads when it runs, so the id can
 * be set after construction. Every handler sends logged-out users to the login route instead of
 * opening its activity.
 */
package com.quaberio.kjjl.ui.qb.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import downloadui.LoginUtils;
import flavor.AppFlavor;
import com.th.kjjl.databinding.ViewQbReportBinding;
import com.quaberio.kjjl.ui.qb.QBCollectActivity;
import com.th.kjjl.ui.qb.QBErrorBookActivity;
import com.quaberio.kjjl.ui.qb.QBNotesActivity;
import com.quaberio.kjjl.ui.qb.QBQAActivity;
import com.quaberio.kjjl.ui.qb.QBRecord2Activity;
import com.quaberio.kjjl.widget.RxView;

public class QbReportView extends FrameLayout {
    public ViewQbReportBinding binding;
    /**
     * Read at click time rather than when the handlers are wired, so a later setSubjectId call
     * affects the next click; it stays 0 until set.
     */
    public int subjectId;

    public QbReportView(Context context) {
        super(context);
        // Passing null is harmless here, because initAttributeSet never reads its argument.
        init(null);
    }

    public QbReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public QbReportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = ViewQbReportBinding.inflate(LayoutInflater.from(getContext()), this, true);

        initAttributeSet(attrs);
    }


    private void openRecordActivity(Context context, View v) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/app/activityLogin").navigation();
            return;
        }
        Intent intent = new Intent(context, QBRecord2Activity.class);
        // The records screen receives the id as a String, while the other handlers here send an
        // int.
        intent.putExtra("PARAM_CONTENT", subjectId + "");
        context.startActivity(intent);
    }

    private void openCollectActivity(Context context, View v) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/app/activityLogin").navigation();
            return;
        }
        Intent intent = new Intent(context, QBCollectActivity.class);
        intent.putExtra("PARAM_CONTENT", subjectId);
        context.startActivity(intent);
    }

    private void openErrorBookActivity(Context context, View v) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/app/activityLogin").navigation();
            return;
        }
        Intent intent = new Intent(context, QBErrorBookActivity.class);
        intent.putExtra("PARAM_CONTENT", subjectId);
        context.startActivity(intent);
    }

    private void openNotesActivity(Context context, View v) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/app/activityLogin").navigation();
            return;
        }
        Intent intent = new Intent(context, QBNotesActivity.class);
        // The notes screen takes the subject under PARAM_ID, not the PARAM_CONTENT key used by the
        // other handlers.
        intent.putExtra("PARAM_ID", subjectId);
        context.startActivity(intent);
    }

    private void openQaActivity(Context context, View v) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/app/activityLogin").navigation();
            return;
        }
        Intent intent = new Intent(context, QBQAActivity.class);
        intent.putExtra("PARAM_CONTENT", subjectId);
        context.startActivity(intent);
    }

    public void initAttributeSet(AttributeSet attrs) {

        AppFlavor project = AppFlavor.current();
        // For the ZHONGXIN_VIDEO flavor the error-book entry is hidden, but its click handler is
        // still wired below; a GONE view simply receives no taps.
        binding.llCtb.setVisibility(project == AppFlavor.ZHONGXIN_VIDEO ? GONE:VISIBLE);


        // The context is captured once and shared by every lambda, and each lambda passes it to
        // the handler it calls.
        Context context = getContext();
        RxView.clicks(binding.llZtjl, v -> {
            openRecordActivity(context, v);
        });
        RxView.clicks(binding.llSc, v -> {
            openCollectActivity(context, v);
        });

        RxView.clicks(binding.llCtb, v -> {
            openErrorBookActivity(context, v);
        });

        RxView.clicks(binding.llTkbj, v -> {
            openNotesActivity(context, v);
        });


        RxView.clicks(binding.llTkdy, v -> {
            openQaActivity(context, v);
        });

    }


    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }


}
