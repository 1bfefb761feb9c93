/*
 * Collects a rating from one to five and a text review for a live course, then submits them with
 * CommonSubscribeUtil.commentCourse. The five icons act as a single-choice group whose state lives
 * in selectPosition. The submit handler refuses to send while selectPosition is 0 or the review is
 * blank. setLiveId supplies the course id sent with the review; if it is never called, the id
 * stays 0.
 */
package com.th.kjjl.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogPjBinding;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.subscribe.CommonSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;

public class LivePjDialog extends Dialog {

    Context mContext;
    private DialogPjBinding vb;
    /**
     * 0 means no rating has been chosen yet. The values 1 to 5 match iv1 to iv5 and are sent as
     * the score.
     */
    int selectPosition;
    int liveId;

    public LivePjDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }


    /**
     * Resets all five icons to their plain images first, then swaps in the selected image for the
     * chosen one, so only one is ever highlighted. For example, change(3) leaves iv3 on icon_hbc_s
     * and the rest plain. A value outside 1 to 5 highlights nothing but is still stored.
     */
    public void change(int position) {
        this.selectPosition = position;
        vb.iv1.setImageResource(R.mipmap.icon_fcc);
        vb.iv2.setImageResource(R.mipmap.icon_yiban);
        vb.iv3.setImageResource(R.mipmap.icon_hbc);
        vb.iv4.setImageResource(R.mipmap.icon_hmy);
        vb.iv5.setImageResource(R.mipmap.icon_qltj);
        switch (selectPosition) {
            case 1:
                vb.iv1.setImageResource(R.mipmap.icon_fcc_s);
                break;
            case 2:
                vb.iv2.setImageResource(R.mipmap.icon_yiban_s);
                break;
            case 3:
                vb.iv3.setImageResource(R.mipmap.icon_hbc_s);
                break;
            case 4:
                vb.iv4.setImageResource(R.mipmap.icon_hmy_s);
                break;
            case 5:
                vb.iv5.setImageResource(R.mipmap.icon_qltj_s);
                break;

        }
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }


    public LivePjDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        vb = DialogPjBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (SysUtils.getScreenWidth(mContext) * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT));

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        setCancelable(true);


        RxView.clicks(vb.ivClose, title -> {
            dismiss();
        });

        RxView.clicks(vb.iv1, title -> {
            change(1);
        });
        RxView.clicks(vb.iv2, title -> {
            change(2);
        });
        RxView.clicks(vb.iv3, title -> {
            change(3);
        });
        RxView.clicks(vb.iv4, title -> {
            change(4);
        });
        RxView.clicks(vb.iv5, title -> {
            change(5);
        });

        RxView.clicks(vb.tvSubmit, title -> {
            if (selectPosition == 0) {
                ToastUtil.showToast(mContext, "请您选择评分");
                return;
            }
            // The blank check uses the trimmed text, while the untrimmed text is what gets sent
            // below.
            if (TextUtils.isEmpty(vb.etContent.getText().toString().trim())) {
                ToastUtil.showToast(mContext, "请填写您的评价内容");
                return;
            }
            // The dialog closes before the request finishes. The success callback still relabels
            // the submit button and makes it unclickable.
            dismiss();
            CommonSubscribeUtil.commentCourse(mContext, liveId, selectPosition, vb.etContent.getText().toString(), data -> {
                ToastUtil.showToast(mContext, "评价成功");
                vb.tvSubmit.setText("已评价");
                vb.tvSubmit.setClickable(false);
            });
        });



    }

}
