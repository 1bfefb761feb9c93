/*
 * Builds the dialog's content in code in the constructor: a vertical card with a ProgressBar above
 * the tip text. onCreate then makes the window itself transparent and undimmed, so only the card
 * shows. setTips changes the text and works before or after show.
 */
package com.th.kjjl.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "loading" box shown while a request runs: a spinner over a short tip, on a dark rounded
 * card in the middle of the screen.
 */
public class LoadingDialog extends Dialog {
    /**
     * Shows "加载中..." until setTips replaces it.
     */
    private final TextView tvTips;

    public LoadingDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        card.setPadding(pad, pad, pad, pad);
        // A short tip cannot make the card narrower than 110 dp.
        card.setMinimumWidth((int) (110 * density));
        GradientDrawable bg = new GradientDrawable();
        // ARGB colour: the leading CC makes the black card partly see-through.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        card.setBackground(bg);
        card.addView(new ProgressBar(context));
        tvTips = new TextView(context);
        tvTips.setTextColor(Color.WHITE);
        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvTips.setText("加载中...");
        tvTips.setPadding(0, (int) (10 * density), 0, 0);
        card.addView(tvTips);
        setContentView(card);
        // Touches outside do not close the box, but the back key still cancels it, since a Dialog
        // is cancelable by default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // With the window's own background transparent only the rounded card is seen, and a
            // dim amount of 0 leaves the screen behind at full brightness.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
    }

    /**
     * The text under the spinner.
     */
    public void setTips(String tips) {
        tvTips.setText(tips);
    }
}
