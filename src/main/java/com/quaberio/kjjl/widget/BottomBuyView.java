/*
 * Bottom action bar for a product page, built from view binding, with areas for customer service,
 * collecting, the cart, buying, seckill, team buy and playing. init wires each area to a handler
 * that forwards a ClickType to onClickBuyListener when one is set. The public setters switch which
 * areas are visible: the setPrice methods show a buy mode with a formatted price, setBuyed swaps
 * all purchase areas for the play area, and secKillEnd and teamBuyEnd fall back to the plain buy
 * area. The isHideCart flag, set by hideCart, is checked by every price setter so the cart stays
 * hidden across later calls.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ViewBuyBottomBinding;
import com.th.kjjl.utils.TextUtil;

public class BottomBuyView extends FrameLayout {

    /**
     * One value per clickable area; ACTION is the value sent by the play area.
     */
    public enum ClickType {
        KF, COLLECT, CART, BUY, SEC_KILL,TEAM_BUY, ACTION
    }

    public ViewBuyBottomBinding binding;
    public OnClickBuyListener onClickBuyListener;

    public BottomBuyView(Context context) {
        super(context);
        binding = ViewBuyBottomBinding.inflate(LayoutInflater.from(getContext()), this,true);
        initAttributeSet(null);
    }

    public BottomBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewBuyBottomBinding.inflate(LayoutInflater.from(getContext()), this,true);
        initAttributeSet(attrs);
    }

    public BottomBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewBuyBottomBinding.inflate(LayoutInflater.from(getContext()), this,true);
        initAttributeSet(attrs);
    }

    /**
     * Only hideCart sets this, and no code here clears it, so once true it stays true.
     */
    public boolean isHideCart;

    private void init() {
        // Reached from every constructor through initAttributeSet, after the binding has been
        // inflated.
        RxView.clicks(binding.llKf, (view) -> onKfClicked(view));
        RxView.clicks(binding.llCollect, (view) -> onCollectClicked(view));
        RxView.clicks(binding.llBuyAdd, (view) -> onCartClicked(view));
        RxView.clicks(binding.llAlone, (view) -> onBuyClicked(view));
        RxView.clicks(binding.llPanic, (view) -> onSecKillClicked(view));
        RxView.clicks(binding.llGroup, (view) -> onTeamBuyClicked(view));
        RxView.clicks(binding.llVideoPlay, (view) -> onVideoPlayClicked(view));
    }

    /**
     * Replaces the seckill area with the regular buy area; the cart area is left as it is.
     */
    public void secKillEnd(){
        binding.llAlone.setVisibility(VISIBLE);
        binding.llPanic.setVisibility(GONE);
    }

    public void teamBuyEnd(){
        binding.llAlone.setVisibility(VISIBLE);
        binding.llGroup.setVisibility(GONE);
    }

    /**
     * Like every handler here, this drops the click silently when no listener is set.
     */
    private void onKfClicked(View view) {
        if (onClickBuyListener != null) {
            onClickBuyListener.onClickBuy(ClickType.KF);
        }
    }

    private void onCollectClicked(View view) {
        if (onClickBuyListener != null) {
            onClickBuyListener.onClickBuy(ClickType.COLLECT);
        }
    }

    private void onCartClicked(View view) {
        if (onClickBuyListener != null) {
            onClickBuyListener.onClickBuy(ClickType.CART);
        }
    }

    private void onBuyClicked(View view) {
        if (onClickBuyListener != null) {
            onClickBuyListener.onClickBuy(ClickType.BUY);
        }
    }

    private void onSecKillClicked(View view) {
        if (onClickBuyListener != null) {
            onClickBuyListener.onClickBuy(ClickType.SEC_KILL);
        }
    }

    private void onTeamBuyClicked(View view) {
        if (onClickBuyListener != null) {
            onClickBuyListener.onClickBuy(ClickType.TEAM_BUY);
        }
    }

    private void onVideoPlayClicked(View view) {
        if (onClickBuyListener != null) {
            onClickBuyListener.onClickBuy(ClickType.ACTION);
        }
    }

    /**
     * Records the choice as well as hiding the area, so later setPrice calls keep the cart hidden.
     */
    public void hideCart() {
        isHideCart = true;
        binding.llBuyAdd.setVisibility(GONE);
    }

    public void initAttributeSet(AttributeSet attrs) {
        init();
    }

    /**
     * Hides every purchase area, the VIP area included, and shows the play area. The type picks
     * the label: 1 and 6 keep the play icon and get their own labels, while any other value hides
     * the icon and shows the purchased label.
     */
    public void setBuyed(int type) {
        binding.llBuyAdd.setVisibility(GONE);
        binding.llVideoPlay.setVisibility(VISIBLE);
        binding.llAlone.setVisibility(GONE);
        binding.llPanic.setVisibility(GONE);
        binding.llGroup.setVisibility(GONE);
        binding.llVip.setVisibility(GONE);
        if (type == 1){
            binding.tvPlayTips.setText("播放课程");
        }else if (type == 6){
            binding.tvPlayTips.setText("观看直播");
        }else if (type == 5){
            binding.iconPlay.setVisibility(GONE);
            binding.tvPlayTips.setText("已购买");
        }else if (type == 7){
            binding.iconPlay.setVisibility(GONE);
            binding.tvPlayTips.setText("已购买");
        }else if (type == 2){
            binding.iconPlay.setVisibility(GONE);
            binding.tvPlayTips.setText("已购买");
        }else {
            binding.iconPlay.setVisibility(GONE);
            binding.tvPlayTips.setText("已购买");
        }
    }

    public void setCollected(boolean bCollected) {
        if (bCollected) {
            binding.ivViewCollect.setImageResource(R.mipmap.icon_buy_collected);
        } else {
            binding.ivViewCollect.setImageResource(R.mipmap.icon_buy_collect);
        }
    }

    public void setOnClickBuyListener(OnClickBuyListener onClickBuyListener) {
        this.onClickBuyListener = onClickBuyListener;
    }

    /**
     * Shows the regular buy area with "¥" plus the price returned by removeTrailingZeros; unlike
     * setPriceOnly, it leaves the area's label text unchanged.
     */
    public void setPriceAlone(String price) {
        if (isHideCart) {
            binding.llBuyAdd.setVisibility(GONE);
        } else {
            binding.llBuyAdd.setVisibility(VISIBLE);
        }
        binding.llVideoPlay.setVisibility(GONE);
        binding.llAlone.setVisibility(VISIBLE);
        binding.tvPriceAlone.setText("¥" + TextUtil.removeTrailingZeros(price));
    }

    public void setPriceOnly(String price) {
        if (isHideCart) {
            binding.llBuyAdd.setVisibility(GONE);
        } else {
            binding.llBuyAdd.setVisibility(VISIBLE);
        }
        binding.llVideoPlay.setVisibility(GONE);
        binding.llAlone.setVisibility(VISIBLE);
        binding.tvTextAlone.setText("立即购买");
        binding.tvPriceAlone.setText("¥" + TextUtil.removeTrailingZeros(price));
    }

    /**
     * Hides the regular buy area and shows the seckill area in its place.
     */
    public void setPriceSecKill(String price) {
        if (isHideCart) {
            binding.llBuyAdd.setVisibility(GONE);
        } else {
            binding.llBuyAdd.setVisibility(VISIBLE);
        }
        binding.llVideoPlay.setVisibility(GONE);
        binding.llAlone.setVisibility(GONE);
        binding.llPanic.setVisibility(VISIBLE);
        binding.tvPricePanic.setText("¥" + TextUtil.removeTrailingZeros(price));
    }

    /**
     * Leaves the regular and seckill areas as they are, so team buy can appear beside either one.
     * The background is chosen from the seckill area's visibility at call time, so call this after
     * setPriceSecKill to get the first colour.
     */
    public void setPriceTeamBuy(String price){
        if (isHideCart) {
            binding.llBuyAdd.setVisibility(GONE);
        } else {
            binding.llBuyAdd.setVisibility(VISIBLE);
        }
        binding.llVideoPlay.setVisibility(GONE);
        binding.llGroup.setVisibility(VISIBLE);
        binding.tvPriceGroup.setText("¥" + TextUtil.removeTrailingZeros(price));
        //UI特殊处理
        if (binding.llPanic.getVisibility()== VISIBLE){
            binding.llGroup.setBackgroundColor(Color.parseColor("#FF8244"));
        }else {
            binding.llGroup.setBackgroundColor(Color.parseColor("#EF2E36"));
        }
    }

    /**
     * Tells the host which area was tapped.
     */
    public interface OnClickBuyListener {
        void onClickBuy(ClickType clickType);
    }

}
