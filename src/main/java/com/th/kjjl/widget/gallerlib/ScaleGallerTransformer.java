/*
 * Shrinks and dims pages as they move away from the centre and shifts side pages inward, so
 * neighbours appear smaller and fainter beside the current page.
 */
package com.th.kjjl.widget.gallerlib;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleGallerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.8f;


    @Override
    public void transformPage(View page, float position) {
        if (position >= -1 || position <= 1) {
            float height = page.getHeight();
            float width = page.getWidth();
            // Scale falls linearly with distance from the centre but stops at 0.85: position 0.1
            // gives 0.9, and anything past 0.15 gives 0.85.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = height * (1 - scaleFactor) / 2;
            float horzMargin = width * (1 - scaleFactor) / 2;
            page.setPivotY(0.5f * height);
            page.setPivotX(0.5f * width);
            // For a 300×400 page at scale 0.85, horzMargin is 22.5 and vertMargin is 30, so a left
            // page moves right by 7.5 and a right page moves left by 7.5.
            if (position < 0) {
                //左边
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                //右边
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // At scale 0.9 this gives 0.8 + (0.05 / 0.15) × 0.2, about 0.867.
            page.setAlpha(MIN_ALPHA + // 渐出的设置透明度(0.8-1)
                    (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
