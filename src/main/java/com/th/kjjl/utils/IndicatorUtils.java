/*
 * Builds ready-configured tab title views and selection indicators for a pager navigator, with one
 * factory pair per screen style. Title factories create a ScaleTransitionPagerTitleView,
 * MySimplePagerTitleView or SimplePagerTitleView. They set normal and selected colors, text size,
 * optional min scale and bold flag, side padding converted from dp by DensityUtil, and the
 * caller's click listener. Indicator factories create either a LinePagerIndicator with a
 * fixed-width rounded line or a MyWrapPagerIndicator with padding around the selected title. Every
 * call returns a new view, so nothing is shared between tabs, and callers pair a title factory
 * with the matching indicator themselves.
 */
package com.th.kjjl.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.th.kjjl.R;
import com.th.kjjl.widget.indicator.MySimplePagerTitleView;
import com.th.kjjl.widget.indicator.MyWrapPagerIndicator;
import com.th.kjjl.widget.indicator.ScaleTransitionPagerTitleView;

import util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 封装一个导航
 */

public class IndicatorUtils {

    /**
     * Standard scaling tab: gray_6 when idle, gray_3 when selected, text size 17, min scale 0.83,
     * bold-on-select turned on, and 6dp padding on each side.
     */
    public static ScaleTransitionPagerTitleView getTitleView(Context context, String title, View.OnClickListener onClickListener) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.gray_3));
        // TextView.setTextSize takes sp, so 17 is used as is. setPadding takes pixels, which is
        // why the side padding values in this class go through DensityUtil.dp2px first.
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.setMinScale(0.83f);
        simplePagerTitleView.setSelectBold(true);
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setPadding(DensityUtil.dp2px(context,6),0, DensityUtil.dp2px(context,6),0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }

    /**
     * tab指示器
     * @param context
     * @return
     */
    public static LinePagerIndicator getIndicator(Context context,int color) {
        // MODE_EXACTLY draws the line at the fixed lineWidth set below (20dp) rather than matching
        // the title. The color argument is already a color int, not a resource id, so it is passed
        // on without a lookup.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(color);
        // Different interpolators on the start and end edges make the two ends of the line move at
        // different rates while the pager scrolls.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setLineHeight(DensityUtil.dp2px(context,  3));
        indicator.setLineWidth(DensityUtil.dp2px(context, 20));
        // Height and width are converted from dp, but the corner radius is passed as a raw 3, so
        // it does not scale with screen density.
        indicator.setRoundRadius(3);
        return indicator;
    }

    public static LinePagerIndicator getHomeIndicator(Context context , int color) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The color argument only picks a branch: 0 gives a white line and any other value gives
        // colorAccent. The number itself is never drawn.
        if(color==0){
            indicator.setColors(context.getResources().getColor(R.color.white));
        }else{
            indicator.setColors(context.getResources().getColor(R.color.colorAccent));
        }

        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setLineHeight(DensityUtil.dp2px(context,  3));
        // This home line is 25dp wide, 5dp wider than the one from getIndicator.
        indicator.setLineWidth(DensityUtil.dp2px(context, 25));
        indicator.setRoundRadius(3);
        return indicator;
    }

    public static SimplePagerTitleView getHomeTitleView(Context context, String title, int textSize , int color, View.OnClickListener onClickListener) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Uses the same 0 switch as getHomeIndicator. With 0 both states are white, so only scale
        // and bold mark the selected tab; otherwise the tab is gray_3 when idle and colorAccent
        // when selected.
        if(color==0){
            simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.white));
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
        }else{
            simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_3));
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.colorAccent));

        }

        simplePagerTitleView.setTextSize(textSize);
        simplePagerTitleView.setMinScale(0.89f);
        simplePagerTitleView.setSelectBold(true);
        simplePagerTitleView.setText(title);
        int p;
        // Side padding shrinks as the title grows: exactly 4 characters gives 5dp, more than 4
        // gives 3dp, and fewer gives 7dp. For example, a 2-character title gets 7dp and a
        // 6-character title gets 3dp. title must not be null, because length() is called on it.
        if(title.length()==4){
            p = DensityUtil.dp2px(context,5);
        }else if(title.length()>4){
            p = DensityUtil.dp2px(context,3);
        }else{
            p = DensityUtil.dp2px(context,7);
        }

        // Vertical padding of 3 is not converted, so it is 3 pixels on any density.
        simplePagerTitleView.setPadding(p,3, p,3);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }

    /**
     * 封装一个导航
     *
     */
    public static SimplePagerTitleView getIndicatorGradView(Context context, String title, int textSize, int normalColor, int selectColor, int bgColorNormal, int bgColorSelect, View.OnClickListener onClickListener) {
        // normalColor and selectColor are resource ids resolved here, while bgColorNormal and
        // bgColorSelect go to MySimplePagerTitleView unresolved. Passing a plain color int as
        // normalColor or selectColor makes getColor fail its resource lookup.
        MySimplePagerTitleView simplePagerTitleView = new MySimplePagerTitleView(context);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(normalColor));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(selectColor));
        simplePagerTitleView.setBgNormal(bgColorNormal);
        simplePagerTitleView.setBgSelect(bgColorSelect);
        simplePagerTitleView.setTextSize(textSize);

        simplePagerTitleView.setText(title);
        simplePagerTitleView.setPadding(DensityUtil.dp2px(context,12),0, DensityUtil.dp2px(context,12),0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }

    //试题
    public static MyWrapPagerIndicator getQuestionIndicator(Context context) {
        MyWrapPagerIndicator indicator = new MyWrapPagerIndicator(context);
        // Start and end colors are literal ARGB ints rather than resources, so they do not follow
        // the app's color resources.
        indicator.setStartColor(0xFFFF694C);
        indicator.setEndColor(0xFFFF3A45);
        indicator.setVerticalPadding(DensityUtil.dp2px(context,  3));
        // The 12dp horizontal padding equals the default side padding of getQuestionTitleView, the
        // title factory for the same question tabs.
        indicator.setHorizontalPadding(DensityUtil.dp2px(context, 12));
        return indicator;
    }

    //试题
    public static SimplePagerTitleView getQuestionTitleView(Context context, String title, int padding, View.OnClickListener onClickListener) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setMinScale(0.9f);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setText(title);
        // A padding of 0 falls back to 12dp, so callers pass 0 to get the default. For example, 8
        // gives 8dp per side and 0 gives 12dp, so zero side padding cannot be requested here.
        int p = DensityUtil.dp2px(context, padding==0?12:padding);
        simplePagerTitleView.setPadding(p,0, p,0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }


    public static MyWrapPagerIndicator getShopCourseIndicator(Context context) {
        // Uses the same 3dp and 12dp padding as getQuestionIndicator, but a single colorAccent
        // fillColor replaces the start/end color pair.
        MyWrapPagerIndicator indicator = new MyWrapPagerIndicator(context);
        indicator.setVerticalPadding(DensityUtil.dp2px(context,  3));
        indicator.setHorizontalPadding(DensityUtil.dp2px(context, 12));
        indicator.setFillColor(context.getResources().getColor(R.color.colorAccent));
        return indicator;
    }

    public static SimplePagerTitleView getShopCourseTitleView(Context context, String title, View.OnClickListener onClickListener) {
        // Fixed 12dp side padding, gray_6 when idle and colorAccent when selected, size 14 and min
        // scale 0.9; no bold flag is set.
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setMinScale(0.9f);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.colorAccent));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setText(title);
        int p = DensityUtil.dp2px(context, 12);
        simplePagerTitleView.setPadding(p,0, p,0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }

    /**
     * tab指示器
     * @param context
     * @return
     */
    public static LinePagerIndicator getCommonIndicator(Context context, int lineWidth) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Unlike getIndicator, the color comes from the colorAccent resource, and the line is
        // thinner at 2dp with a corner radius of 1.
        indicator.setColors(context.getResources().getColor(R.color.colorAccent));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setLineHeight(DensityUtil.dp2px(context,  2));

        // lineWidth is in dp, with 0 meaning 33dp; for example, 40 gives a 40dp line and 0 gives
        // 33dp.
        indicator.setLineWidth(DensityUtil.dp2px(context, lineWidth==0?33:lineWidth));

        indicator.setRoundRadius(1);
        return indicator;
    }
    public static SimplePagerTitleView getCommonTitleView(Context context, String title, View.OnClickListener onClickListener) {
        // A plain SimplePagerTitleView with no min scale or bold flag: only the text color
        // switches from gray_6 to colorAccent. No padding is set, so the view's own default
        // applies.
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.colorAccent));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }



    /************************ QB题库 ******************************/
    /**
     * tab指示器
     * @param context
     * @return
     */
    public static LinePagerIndicator getQBDoQRIndicator(Context context) {
        // QB line: colorAccent, 3dp high and 26dp wide.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(context.getResources().getColor(R.color.colorAccent));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setLineHeight(DensityUtil.dp2px(context,  3));
        indicator.setLineWidth(DensityUtil.dp2px(context, 26));
        indicator.setRoundRadius(3);
        return indicator;
    }

    /**
     * QB---做题
     * @param context
     * @param title
     * @param onClickListener
     * @return
     */
    public static SimplePagerTitleView getQBDoQRTitleView(Context context, String title, View.OnClickListener onClickListener) {
        // Settings match getShopCourseTitleView: min scale 0.9, size 14, gray_6 to colorAccent,
        // and 12dp on each side.
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setMinScale(0.9f);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.colorAccent));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setText(title);
        int p = DensityUtil.dp2px(context, 12);
        simplePagerTitleView.setPadding(p,0, p,0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }

    public static SimplePagerTitleView getQBTitleView(Context context, String title, View.OnClickListener onClickListener) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Min scale 0.93 and size 15 are both larger than in getQBDoQRTitleView; the text goes
        // from gray_6 to gray_3 and is bold when selected.
        simplePagerTitleView.setMinScale(0.93f);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.gray_3));
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setSelectBold(true);
        int p = DensityUtil.dp2px(context, 12);
        simplePagerTitleView.setPadding(p,0, p,0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }



    /**
     * tab指示器
     * @param context
     * @return
     */
    public static LinePagerIndicator getStudyIndicator(Context context) {
        // Same settings as getQBDoQRIndicator.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(context.getResources().getColor(R.color.colorAccent));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setLineHeight(DensityUtil.dp2px(context,  3));
        indicator.setLineWidth(DensityUtil.dp2px(context, 26));
        indicator.setRoundRadius(3);
        return indicator;
    }

    public static ScaleTransitionPagerTitleView getStudyTitleView(Context context, String title, View.OnClickListener onClickListener) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Both states are gray_3, so the selected tab differs only by scale and bold. Side padding
        // is uneven: 15dp on the left and 10dp on the right.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_3));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.gray_3));
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.setMinScale(0.83f);
        simplePagerTitleView.setSelectBold(true);
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setPadding(DensityUtil.dp2px(context,15),0, DensityUtil.dp2px(context,10),0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }

    /**
     * tab指示器
     * @param context
     * @return
     */
    public static LinePagerIndicator getShopIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // White line, 29dp wide, matching the white titles from getShopTitleView.
        indicator.setColors(context.getResources().getColor(R.color.white));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setLineHeight(DensityUtil.dp2px(context,  3));
        indicator.setLineWidth(DensityUtil.dp2px(context, 29));
        indicator.setRoundRadius(3);
        return indicator;
    }
    public static ScaleTransitionPagerTitleView getShopTitleView(Context context, String title, View.OnClickListener onClickListener) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // White in both states, so selection shows only through scale and bold; 7dp padding on
        // each side.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.white));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.setMinScale(0.83f);
        simplePagerTitleView.setSelectBold(true);
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setPadding(DensityUtil.dp2px(context,7),0, DensityUtil.dp2px(context,7),0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }


    /**
     * tab指示器
     * @param context
     * @return
     */
    public static LinePagerIndicator getVideoIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(context.getResources().getColor(R.color.colorAccent));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        // Thinner 2dp colorAccent line at 20dp width.
        indicator.setLineHeight(DensityUtil.dp2px(context,  2));
        indicator.setLineWidth(DensityUtil.dp2px(context, 20));
        indicator.setRoundRadius(3);
        return indicator;
    }


    public static SimplePagerTitleView getVideoTitleView(Context context, String title, int padding, View.OnClickListener onClickListener) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setMinScale(0.9f);
        simplePagerTitleView.setSelectBold(true);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_6));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.gray_3));
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setText(title);
        // padding goes to dp2px unchanged with no zero default, unlike getQuestionTitleView, so 0
        // here asks for 0dp side padding.
        int p = DensityUtil.dp2px(context, padding);
        simplePagerTitleView.setPadding(p,0, p,0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }

    /**
     * course的标题---具体标题部分
     * @param context
     * @param title
     * @param onClickListener
     * @return
     */
    public static ScaleTransitionPagerTitleView getCourseTitleView(Context context, String title, View.OnClickListener onClickListener) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Same colors, size, scale and bold as getStudyTitleView, but side padding is requested as
        // 0dp.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.gray_3));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.gray_3));
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.setMinScale(0.83f);
        simplePagerTitleView.setSelectBold(true);
        simplePagerTitleView.setText(title);
        int p = DensityUtil.dp2px(context,  0);
        simplePagerTitleView.setPadding(p,0, p,0);
        simplePagerTitleView.setOnClickListener(onClickListener);
        return simplePagerTitleView;
    }
}
