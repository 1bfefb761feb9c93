/*
 * A row of three icon options that records a feedback score for a customer-service conversation.
 * setData takes the message body and highlights the option that matches any stored score. It also
 * marks the view as rated when that score is nonzero, and click handlers return early while the
 * view is rated. On an unrated view, a click highlights its option at once and sends the score and
 * its label through KfHttpUtil. Only a reply code of 1 sets isPj, so after a failed request the
 * row stays clickable.
 */
package com.th.kjjl.ui.main.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.databinding.ViewKfPjBinding;
import com.th.kjjl.ui.main.message.bean.KfMsgBody;
import com.th.kjjl.ui.main.message.http.KfHttpUtil;
import com.quaberio.kjjl.widget.RxView;

public class KfPjView extends FrameLayout {

    private ViewKfPjBinding vb=ViewKfPjBinding
            .inflate(LayoutInflater.from(getContext()),this,true);

    KfMsgBody msgBody;
    /**
     * True once a stored score exists or a submit succeeds; each of the three click handlers
     * returns early while it is set.
     */
    boolean isPj;

    public KfPjView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public KfPjView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public KfPjView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(@Nullable AttributeSet attrs) {
        RxView.clicks(vb.mIconTextView1,v -> {
            if(isPj) return;
            vb.mIconTextView1.select();
            submit(1,"不满意");
        });
        RxView.clicks(vb.mIconTextView2,v -> {
            if(isPj) return;
            vb.mIconTextView2.select();
            submit(2,"一般");
        });
        RxView.clicks(vb.mIconTextView3,v -> {
            if(isPj) return;
            vb.mIconTextView3.select();
            submit(3,"满意");
        });

    }

    public void setData(KfMsgBody msgBody) {
        this.msgBody=msgBody;
        KfMsgBody.Ext ext=msgBody.feedback.ext;
        // A missing ext or a score of 0 counts as unrated. A score outside 1 to 3 still sets isPj
        // but highlights no option.
        isPj=ext!=null&&ext.score!=0;
        if(ext!=null) {
            switch (ext.score){
                case 1:
                    vb.mIconTextView1.select();
                    break;
                case 2:
                    vb.mIconTextView2.select();
                    break;
                case 3:
                    vb.mIconTextView3.select();
                    break;
            }
        }
    }

    public void submit(int socre,String msg){
        // Clicks made before setData has supplied a body have no conversation id to send, so only
        // the highlight already applied takes effect.
        if(msgBody==null) return;
        KfHttpUtil.getInstance().feedback(getContext(), msgBody.conversationId, socre, msg,(code, o) -> {
            if(code==1) isPj=true;
        });
    }

}
