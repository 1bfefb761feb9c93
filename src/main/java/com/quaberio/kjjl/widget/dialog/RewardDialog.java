/*
 * Shows a full-width dialog at the bottom of the screen with four tiles, matched by index to the
 * amounts array. Choosing a tile marks it, stores its sum and clears the typed field. On confirm a
 * typed sum takes precedence; unreadable or non-positive input gets a toast and the dialog stays
 * open. Otherwise the sum goes to the listener, if one is set, and the dialog closes. The tiles
 * and amounts arrays must stay in the same order.
 */
package com.quaberio.kjjl.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.DialogRewardBinding;
import com.quaberio.kjjl.widget.RewardMoneyView;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.ToastUtil;

/**
 * Reward the answering teacher: pick one of the preset sums (5, 10, 15 or 20 yuan) or type one,
 * then confirm; the listener gets the sum and goes on to payment.
 */
public class RewardDialog extends Dialog {
    private final DialogRewardBinding vb;
    private final RewardMoneyView[] tiles;
    private final double[] amounts = {5, 10, 15, 20};
    /**
     * Starts at the first tile's sum, 5, which selectTile(0) in the constructor sets again.
     */
    private double amount = amounts[0];

    public OnClickOkListener onClickOkListener;

    public RewardDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public RewardDialog(Context context, int themeResId) {
        super(context, themeResId);
        vb = DialogRewardBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // Setting the root to the screen width makes the dialog span the whole bottom edge.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams window = getWindow().getAttributes();
        window.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(window);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        tiles = new RewardMoneyView[]{vb.mRewardMoneyView5, vb.mRewardMoneyView10,
                vb.mRewardMoneyView15, vb.mRewardMoneyView20};
        for (int i = 0; i < tiles.length; i++) {
            final int index = i;
            // The cast drops the fraction, so the label reads "5" rather than "5.0".
            tiles[i].setPrice((int) amounts[i] + "");
            RxView.clicks(tiles[i], v -> selectTile(index));
        }
        // Marking tile 0 at the start makes the highlight match amount before any click.
        selectTile(0);

        RxView.clicks(vb.ivClose, v -> dismiss());
        RxView.clicks(vb.tvOk, this::confirm);
    }

    private void selectTile(int index) {
        for (int i = 0; i < tiles.length; i++) {
            if (i == index) {
                tiles[i].select();
            } else {
                tiles[i].unSelect();
            }
        }
        amount = amounts[index];
        // Clearing the field matters because confirm lets any typed text win; without it, an older
        // typed sum would override the tile just chosen.
        vb.etPrice.setText("");
    }

    /**
     * A typed sum wins over the chosen tile; it must be above zero.
     */
    private void confirm(View view) {
        double reward = amount;
        String typed = vb.etPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(typed)) {
            try {
                reward = Double.parseDouble(typed);
            } catch (NumberFormatException e) {
                // Unreadable text such as "abc" becomes 0, so it fails the check below just as "0"
                // or "-3" do.
                reward = 0;
            }
            if (reward <= 0) {
                ToastUtil.showToast(getContext(), "请输入正确的打赏金额");
                return;
            }
        }
        // The listener is optional; with none set, confirming only closes the dialog.
        if (onClickOkListener != null) {
            onClickOkListener.onClickOk(reward);
        }
        dismiss();
    }

    @FunctionalInterface
    public interface OnClickOkListener {
        void onClickOk(double reward);
    }

    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }
}
