/*
 * Bottom purchase bar that switches between buy modes by toggling which of its areas are visible,
 * and reports taps as ClickType values. The binding is inflated in a field initializer. That runs
 * after the superclass constructor and before each constructor body, so init can attach click
 * handlers to every area. Callers choose a mode with the setPrice methods, secKillEnd, teamBuyEnd
 * or setBuyed. hideCart sets a flag that all four setPrice methods check, so the cart area stays
 * hidden through later price changes.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.databinding.ViewBuyBottomBinding;
import com.th.kjjl.utils.TextUtil;

public class BottomBuyView extends FrameLayout {
    ViewBuyBottomBinding binding = ViewBuyBottomBinding.inflate(LayoutInflater.from(getContext()), this, true);
    OnClickBuyListener onClickBuyListener;
    /**
     * Set only by hideCart and never cleared.
     */
    boolean isHideCart;

    public BottomBuyView(Context context) {
        super(context);
        initAttributeSet(null);
    }

    public BottomBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
    }

    public BottomBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
    }

    /**
     * Maps each tappable area to exactly one ClickType. Taps that arrive before a listener is set
     * are ignored, not queued.
     */
    private void init() {
        RxView.clicks(binding.llKf, view -> {
            if (onClickBuyListener != null)
                onClickBuyListener.onClickBuy(ClickType.KF);
        });
        RxView.clicks(binding.llCollect, view -> {
            if (onClickBuyListener != null)
                onClickBuyListener.onClickBuy(ClickType.COLLECT);
        });
        RxView.clicks(binding.llBuyAdd, view -> {
            if (onClickBuyListener != null)
                onClickBuyListener.onClickBuy(ClickType.CART);
        });
        RxView.clicks(binding.llAlone, view -> {
            if (onClickBuyListener != null)
                onClickBuyListener.onClickBuy(ClickType.BUY);
        });
        RxView.clicks(binding.llPanic, view -> {
            if (onClickBuyListener != null)
                onClickBuyListener.onClickBuy(ClickType.SEC_KILL);
        });
        RxView.clicks(binding.llGroup, view -> {
            if (onClickBuyListener != null)
                onClickBuyListener.onClickBuy(ClickType.TEAM_BUY);
        });
        RxView.clicks(binding.llVideoPlay, view -> {
            if (onClickBuyListener != null)
                onClickBuyListener.onClickBuy(ClickType.ACTION);
        });
    }

    public void hideCart() {
        isHideCart = true;
        binding.llBuyAdd.setVisibility(GONE);
    }

    /**
     * The attributes are not read; each constructor only uses this to attach the click handlers
     * once.
     */
    public void initAttributeSet(AttributeSet attrs) {
        init();
    }

    /**
     * Ends the panic mode by swapping its area back to the single-purchase area.
     */
    public void secKillEnd() {
        binding.llAlone.setVisibility(VISIBLE);
        binding.llPanic.setVisibility(GONE);
    }

    /**
     * Hides every purchase area and shows the play area. Types 1 and 6 keep the play icon, each
     * with its own caption. Every other type, including 2, 5 and 7, hides the icon and shows the
     * same purchased caption.
     */
    public void setBuyed(int courseType) {
        binding.llBuyAdd.setVisibility(GONE);
        binding.llVideoPlay.setVisibility(VISIBLE);
        binding.llAlone.setVisibility(GONE);
        binding.llPanic.setVisibility(GONE);
        binding.llGroup.setVisibility(GONE);
        binding.llVip.setVisibility(GONE);
        if (courseType == 1) {
            binding.tvPlayTips.setText("播放课程");
        } else if (courseType == 6) {
            binding.tvPlayTips.setText("观看直播");
        } else if (courseType == 5) {
            binding.iconPlay.setVisibility(GONE);
            binding.tvPlayTips.setText("已购买");
        } else if (courseType == 7) {
            binding.iconPlay.setVisibility(GONE);
            binding.tvPlayTips.setText("已购买");
        } else if (courseType == 2) {
            binding.iconPlay.setVisibility(GONE);
            binding.tvPlayTips.setText("已购买");
        } else {
            binding.iconPlay.setVisibility(GONE);
            binding.tvPlayTips.setText("已购买");
        }
    }

    public void setCollected(boolean isCollected) {
        if (isCollected) {
            binding.ivViewCollect.setImageResource(R.mipmap.icon_buy_collected);
        } else {
            binding.ivViewCollect.setImageResource(R.mipmap.icon_buy_collect);
        }
    }

    public void setOnClickBuyListener(OnClickBuyListener onClickBuyListener) {
        this.onClickBuyListener = onClickBuyListener;
    }

    /**
     * Shows the single-purchase area with its price and the cart area unless it has been hidden,
     * and hides the play area. The price passes through TextUtil.removeTrailingZeros before the
     * currency sign is prefixed.
     */
    public void setPriceAlone(String price) {
        if (isHideCart) binding.llBuyAdd.setVisibility(GONE);
        else binding.llBuyAdd.setVisibility(View.VISIBLE);
        binding.llVideoPlay.setVisibility(GONE);
        binding.llAlone.setVisibility(View.VISIBLE);
        binding.tvPriceAlone.setText("¥" + TextUtil.removeTrailingZeros(price));
    }

    /**
     * Same as setPriceAlone, but also replaces the single-purchase caption.
     */
    public void setPriceOnly(String price) {
        if (isHideCart) binding.llBuyAdd.setVisibility(GONE);
        else binding.llBuyAdd.setVisibility(View.VISIBLE);
        binding.llVideoPlay.setVisibility(GONE);
        binding.llAlone.setVisibility(View.VISIBLE);
        binding.tvTextAlone.setText("立即购买");
        binding.tvPriceAlone.setText("¥" + TextUtil.removeTrailingZeros(price));
    }

    /**
     * Replaces the single-purchase area with the panic area and its price.
     */
    public void setPriceSecKill(String price) {
        if (isHideCart) binding.llBuyAdd.setVisibility(GONE);
        else binding.llBuyAdd.setVisibility(View.VISIBLE);
        binding.llVideoPlay.setVisibility(GONE);
        binding.llAlone.setVisibility(View.GONE);
        binding.llPanic.setVisibility(View.VISIBLE);
        binding.tvPricePanic.setText("¥" +  TextUtil.removeTrailingZeros(price));
    }

    /**
     * The team-buy background is chosen from whether the panic area is visible at the moment of
     * the call. setPriceSecKill must therefore run first to get the first colour. The team area is
     * shown alongside whichever purchase area is already visible.
     */
    public void setPriceTeamBuy(String price) {
        if (isHideCart) binding.llBuyAdd.setVisibility(GONE);
        else binding.llBuyAdd.setVisibility(View.VISIBLE);
        binding.llVideoPlay.setVisibility(GONE);
        binding.llGroup.setVisibility(View.VISIBLE);
        binding.tvPriceGroup.setText("¥" + TextUtil.removeTrailingZeros(price));
        if (binding.llPanic.getVisibility() == View.VISIBLE) {
            binding.llGroup.setBackgroundColor(Color.parseColor("#FF8244"));
        } else {
            binding.llGroup.setBackgroundColor(Color.parseColor("#EF2E36"));
        }
    }

    /**
     * Ends team buying by hiding its area and showing the single-purchase area.
     */
    public void teamBuyEnd() {
        binding.llAlone.setVisibility(View.VISIBLE);
        binding.llGroup.setVisibility(View.GONE);
    }


    public interface OnClickBuyListener {
        void onClickBuy(ClickType clickType);
    }

    /**
     * Delivered unchanged to OnClickBuyListener. KF, COLLECT and ACTION come from the KF area, the
     * collect icon and the play area; the rest come from purchase areas.
     */
    public enum ClickType {
        KF,
        COLLECT,
        CART,
        BUY,
        SEC_KILL,
        TEAM_BUY,
        ACTION
    }
}
