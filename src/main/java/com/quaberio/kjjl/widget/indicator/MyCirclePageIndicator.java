/*
 * Draws a row of circular page dots and keeps one of them styled as selected while a pager moves.
 * Pager callbacks go into a NavigatorHelper, which calls back onSelected and onDeselected, and
 * each of those swaps the affected dot for a newly styled ImageView. Each dot's tag records its
 * style, 1 for selected and 0 for normal, so repeated callbacks are skipped. setNavigator rebuilds
 * every dot from the current sizes, gap and colour choice.
 */
package com.quaberio.kjjl.widget.indicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.utils.SysUtils;
import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;


public class MyCirclePageIndicator extends LinearLayout implements
        IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {

    /**
     * Side lengths in pixels for selected and normal dots (6 dp and 5 dp from the constructor).
     * Changing them affects only dots created afterwards, because existing views keep their layout
     * params.
     */
    private int selectIndicatorWH;
    private int normalIndicatorWH;
    private Context context;
    /**
     * Applied as a right margin after every dot, the last one included, so the centred row is
     * shifted left by one gap.
     */
    private int gap;
    /**
     * Number of dots to build; changeNavigator acts only while the child count equals it.
     */
    private int count;
    /**
     * Only compared with -1: any other value selects the banner_circle_red drawable, and the
     * number itself is never applied.
     */
    private int selectedColor = -1;//选中的颜色，-1就是默认样式
    private NavigatorHelper mNavigatorHelper = new NavigatorHelper();

    /**
     * Must run after the size and gap fields are set, because it ends by building all dots with
     * index 0 selected.
     */
    private void init(int count) {
        this.count = count;
        mNavigatorHelper.setNavigatorScrollListener(this);
        mNavigatorHelper.setSkimOver(true);
        mNavigatorHelper.setTotalCount(count);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setNavigator(0);
    }



    public MyCirclePageIndicator(Context context,int count) {
        super(context);
        this.context = context;
        selectIndicatorWH = SysUtils.Dp2Px(context,6);
        normalIndicatorWH = SysUtils.Dp2Px(context,5);
        gap = SysUtils.Dp2Px(context,6);
        init(count);
    }

    /**
     * These three pager callbacks only forward to the helper, which works out which index was
     * selected or deselected and calls back into this view.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mNavigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        mNavigatorHelper.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mNavigatorHelper.onPageScrollStateChanged(state);
    }

    /**
     * Scroll progress is ignored, so dots change only on discrete selection and jump rather than
     * animate.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {


    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Every child built by this class carries tag 0 or 1, read back here as an int. A dot
        // already tagged 1 is left alone instead of being rebuilt.
        if((int)getChildAt(index).getTag()==1){//已经是选中样式
            return;
        }
        changeNavigator(index,true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Mirror of onSelected: a dot already tagged 0 is not rebuilt.
        if((int)getChildAt(index).getTag()==0){//已经是未选中样式
            return;
        }
        changeNavigator(index,false);
    }

    //修改导航器的样式
    public void changeNavigator(int index,boolean isSelect){
        // Nothing changes unless the row holds exactly count dots. Removing and re-adding at the
        // same index keeps the order: with 4 dots, replacing index 2 puts the new dot back in
        // third place.
        if(getChildCount()==count){
            removeViewAt(index);
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params;
            if(isSelect){//选中样式
                if(selectedColor!=-1){
                    imageView.setImageResource(R.drawable.banner_circle_red);
                }else{
                    imageView.setImageResource(R.drawable.banner_circle_ff);
                }
                imageView.setTag(1);
                params = new LinearLayout.LayoutParams(selectIndicatorWH,selectIndicatorWH);
            }else{
                imageView.setImageResource(R.drawable.banner_circle_dd);
                imageView.setTag(0);
                params = new LinearLayout.LayoutParams(normalIndicatorWH,normalIndicatorWH);
            }
            params.rightMargin = gap;
            imageView.setLayoutParams(params);
            addView(imageView,index);
        }
    }

    /**
     * Clears all children and adds count dots, tagging the one at current as 1 and the rest as 0.
     * A current outside 0..count-1 leaves every dot normal.
     */
    public void setNavigator(int current){
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params;
            if(i==current){
                if(selectedColor!=-1){
                    imageView.setImageResource(R.drawable.banner_circle_red);
                }else{
                    imageView.setImageResource(R.drawable.banner_circle_ff);
                }
                imageView.setTag(1);
                params = new LinearLayout.LayoutParams(selectIndicatorWH,selectIndicatorWH);
            }else{
                imageView.setImageResource(R.drawable.banner_circle_dd);
                imageView.setTag(0);
                params = new LinearLayout.LayoutParams(normalIndicatorWH,normalIndicatorWH);
            }
            params.rightMargin = gap;
            imageView.setLayoutParams(params);
            addView(imageView);
        }
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setSelectIndicatorWH(int selectIndicatorWH) {
        this.selectIndicatorWH = selectIndicatorWH;
    }

    public void setNormalIndicatorWH(int normalIndicatorWH) {
        this.normalIndicatorWH = normalIndicatorWH;
    }

    /**
     * Rebuilds the row so the new colour choice shows. This also resets the selection to index 0,
     * whatever page the pager is on.
     */
    public void setSelectedColor(int color) {
        this.selectedColor = color;
        setNavigator(0);
    }

    @Override
    public void onAttachToMagicIndicator() {

    }

    @Override
    public void onDetachFromMagicIndicator() {

    }

    /**
     * Empty, so a change in page count is not picked up, and the row keeps the count given at
     * construction.
     */
    @Override
    public void notifyDataSetChanged() {

    }
}
