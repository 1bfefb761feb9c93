/*
 * Builds a full-width drop-down settings panel for question practice and keeps each control in
 * step with values stored through SharedPreferenceUtils. The constructor inflates the layout,
 * wraps it in a PopupWindow, sets window behaviour and only then wires the controls, so both
 * fields exist before initView runs. Three image switches each read a boolean key, write it back
 * and swap between open and closed icons. Three text-size labels store -1, 0 or 1 and post
 * MsgCode.EXAM_CHANGE_TEXT_SIZE through App.post. Callers attach a dismiss listener and call show
 * with an anchor view.
 */
package com.th.kjjl.ui.qb.v2.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.databinding.PopQbBinding;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.event.MsgCode;

public class PopQBUtil {
    /**
     * Used for every preference read and write and as the context handed to AlertDialogUtil.show.
     */
    private Activity mContext;
    private PopupWindow pop;
    /**
     * Binding for the inflated layout; its root is the popup's content view, and every listener
     * reaches the switches and labels through it.
     */
    private PopQbBinding vb;

    public PopQBUtil(Activity context) {
        this.mContext = context;
        vb = PopQbBinding.inflate(context.getLayoutInflater());
        // Width MATCH_PARENT spans the screen and height WRAP_CONTENT follows the layout; the
        // final true makes the window focusable from creation, which setFocusable repeats below.
        pop = new PopupWindow(vb.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPop();
        initView();
    }

    private void initPop() {
        pop.setAnimationStyle(android.R.style.Animation_Dialog);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // A non-null background is what lets an outside touch or the back key close a PopupWindow
        // on older platform levels, together with setOutsideTouchable above.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘不会挡着popupwindow
    }

    private void initView() {
        // Each block reads a switch, writes the same value back so the key is stored explicitly
        // even when only the getter's default applied, then picks the matching icon.
        if (SharedPreferenceUtils.getBooleanDefaultTure(mContext, "EXAM_LX_AUTO_SHOW_NEXT")) {
            SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_AUTO_SHOW_NEXT", true);
            vb.ivAutoNext.setImageResource(R.mipmap.icon_qb_switch_open);
        } else {
            SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_AUTO_SHOW_NEXT", false);
            vb.ivAutoNext.setImageResource(R.mipmap.icon_qb_switch_close);
        }
        if (SharedPreferenceUtils.getBooleanDefaultTure(mContext, "EXAM_LX_AUTO_SHOW_ANSWER")) {
            SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_AUTO_SHOW_ANSWER", true);
            vb.ivAutoAnalysis.setImageResource(R.mipmap.icon_qb_switch_open);
        } else {
            SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_AUTO_SHOW_ANSWER", false);
            vb.ivAutoAnalysis.setImageResource(R.mipmap.icon_qb_switch_close);
        }
        // Unlike the two keys above, this one is read through getBooleanDefaultFalse, and its
        // click handler below uses the same getter.
        if (SharedPreferenceUtils.getBooleanDefaultFalse(mContext, "EXAM_LX_BT")) {
            SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_BT", true);
            vb.ivBt.setImageResource(R.mipmap.icon_qb_switch_open);
        } else {
            SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_BT", false);
            vb.ivBt.setImageResource(R.mipmap.icon_qb_switch_close);
        }

        // Tapping the layout's shadow area closes the panel, alongside outside touches.
        vb.vShadow.setOnClickListener(v -> pop.dismiss());

        // Flips the stored value and the icon together; the panel stays open and this handler
        // posts no event.
        RxView.clicks(vb.ivAutoNext, v -> {
            if (SharedPreferenceUtils.getBooleanDefaultTure(mContext, "EXAM_LX_AUTO_SHOW_NEXT")) {
                SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_AUTO_SHOW_NEXT", false);
                vb.ivAutoNext.setImageResource(R.mipmap.icon_qb_switch_close);
            } else {
                SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_AUTO_SHOW_NEXT", true);
                vb.ivAutoNext.setImageResource(R.mipmap.icon_qb_switch_open);
            }
        });
        RxView.clicks(vb.ivAutoAnalysis, v -> {
            if (SharedPreferenceUtils.getBooleanDefaultTure(mContext, "EXAM_LX_AUTO_SHOW_ANSWER")) {
                SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_AUTO_SHOW_ANSWER", false);
                vb.ivAutoAnalysis.setImageResource(R.mipmap.icon_qb_switch_close);
            } else {
                SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_AUTO_SHOW_ANSWER", true);
                vb.ivAutoAnalysis.setImageResource(R.mipmap.icon_qb_switch_open);
            }

        });
        // Turning this switch off only stores false. Turning it on stores true at once, then shows
        // a confirmation dialog; only its confirm callback dismisses the panel and posts
        // MsgCode.EXAM_BT. The stored value is already true before the dialog appears.
        RxView.clicks(vb.ivBt, v -> {
            if (SharedPreferenceUtils.getBooleanDefaultFalse(mContext, "EXAM_LX_BT")) {
                SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_BT", false);
                vb.ivBt.setImageResource(R.mipmap.icon_qb_switch_close);
            } else {
                SharedPreferenceUtils.putBoolean(mContext, "EXAM_LX_BT", true);
                vb.ivBt.setImageResource(R.mipmap.icon_qb_switch_open);

                AlertDialogUtil.show(mContext, "是否立即生效？", v1 -> {
                    pop.dismiss();
                    App.post(MsgCode.EXAM_BT);
                });
            }
        });
        // Each size label stores its code (-1 small, 0 middle, 1 large), shows itself in white on
        // #00B766 and the other two in #666666 on #D5D5D5, then posts the size-change event. The
        // three handlers differ only in which label is highlighted and which code is stored.
        RxView.clicks(vb.tvSmall, v -> {
            SharedPreferenceUtils.putInt(mContext, "EXAM_QUESTION_TEXT_SIZE", -1);
            vb.tvSmall.setTextColor(Color.parseColor("#ffffff"));
            vb.tvMiddle.setTextColor(Color.parseColor("#666666"));
            vb.tvLarge.setTextColor(Color.parseColor("#666666"));
            vb.tvSmall.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#00B766"));
            vb.tvSmall.getShapeDrawableBuilder().intoBackground();
            vb.tvMiddle.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#D5D5D5"));
            vb.tvMiddle.getShapeDrawableBuilder().intoBackground();
            vb.tvLarge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#D5D5D5"));
            vb.tvLarge.getShapeDrawableBuilder().intoBackground();
            App.post(MsgCode.EXAM_CHANGE_TEXT_SIZE);
        });

        RxView.clicks(vb.tvMiddle, v -> {
            SharedPreferenceUtils.putInt(mContext, "EXAM_QUESTION_TEXT_SIZE", 0);
            vb.tvSmall.setTextColor(Color.parseColor("#666666"));
            vb.tvMiddle.setTextColor(Color.parseColor("#ffffff"));
            vb.tvLarge.setTextColor(Color.parseColor("#666666"));
            vb.tvSmall.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#D5D5D5"));
            vb.tvSmall.getShapeDrawableBuilder().intoBackground();
            vb.tvMiddle.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#00B766"));
            vb.tvMiddle.getShapeDrawableBuilder().intoBackground();
            vb.tvLarge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#D5D5D5"));
            vb.tvLarge.getShapeDrawableBuilder().intoBackground();
            App.post(MsgCode.EXAM_CHANGE_TEXT_SIZE);
        });

        RxView.clicks(vb.tvLarge, v -> {
            SharedPreferenceUtils.putInt(mContext, "EXAM_QUESTION_TEXT_SIZE", 1);
            vb.tvSmall.setTextColor(Color.parseColor("#666666"));
            vb.tvMiddle.setTextColor(Color.parseColor("#666666"));
            vb.tvLarge.setTextColor(Color.parseColor("#ffffff"));
            vb.tvSmall.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#D5D5D5"));
            vb.tvSmall.getShapeDrawableBuilder().intoBackground();
            vb.tvMiddle.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#D5D5D5"));
            vb.tvMiddle.getShapeDrawableBuilder().intoBackground();
            vb.tvLarge.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#00B766"));
            vb.tvLarge.getShapeDrawableBuilder().intoBackground();
            App.post(MsgCode.EXAM_CHANGE_TEXT_SIZE);
        });
        // Restores the saved size by clicking the matching label, so the highlight comes from the
        // handlers above, which also post the size-change event while the panel is being built. A
        // missing key reads as 0 and selects the middle label; any other stored value leaves all
        // three labels as the layout defines them.
        if (SharedPreferenceUtils.getIntDefault(mContext, "EXAM_QUESTION_TEXT_SIZE", 0) == -1) {
            vb.tvSmall.performClick();
        } else if (SharedPreferenceUtils.getIntDefault(mContext, "EXAM_QUESTION_TEXT_SIZE", 0) == 0) {
            vb.tvMiddle.performClick();
        } else if (SharedPreferenceUtils.getIntDefault(mContext, "EXAM_QUESTION_TEXT_SIZE", 0) == 1) {
            vb.tvLarge.performClick();
        }
    }

    /**
     * Fires on every dismissal: shadow tap, outside touch, back key or the confirm dialog.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        pop.setOnDismissListener(listener);
    }

    /**
     * Anchors the panel below the given view; controls already reflect stored values from the
     * constructor.
     */
    public void show(View v) {
        pop.showAsDropDown(v);
    }
}
