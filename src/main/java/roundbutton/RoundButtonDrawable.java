/*
 * Builds a GradientDrawable for rounded buttons from the QMUIRoundButton attributes. create reads
 * the fill color list, the stroke width and color, and the corner radii, applies them, and decides
 * whether the radius should follow the bounds instead. When radiusAdjustBounds is set,
 * onBoundsChange recomputes the radius for each new size. The backgroundColor and borderColor
 * fields, when non-null, let isStateful and onStateChange re-pick the fill and stroke colors for
 * the current state.
 */
package roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;

public class RoundButtonDrawable extends GradientDrawable {
    public ColorStateList backgroundColor;
    public ColorStateList borderColor;
    /**
     * When true, onBoundsChange replaces the corner radius with half the shorter side. create
     * overwrites this default through setRadiusAdjustBounds.
     */
    public boolean radiusAdjustBounds = true;
    /**
     * Stroke width in pixels that onStateChange reuses when it re-applies the border color.
     */
    public int borderWidth = 0;

    public static RoundButtonDrawable create(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        ColorStateList backgroundColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean radiusAdjustBounds = typedArray.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int topRightRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        // Every attribute is read into locals first because the TypedArray must not be used after
        // recycle.
        typedArray.recycle();
        RoundButtonDrawable drawable = new RoundButtonDrawable();
        drawable.setBackgroundColor(backgroundColor);
        drawable.setBorder(borderWidth, borderColor);
        // Rounding by bounds only applies when neither per-corner radii nor a fixed radius are set
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // GradientDrawable takes eight values as x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left. With top-left 8 and the rest 0 this becomes
            // {8,8,0,0,0,0,0,0}.
            float[] radii = new float[8];
            radii[0] = radii[1] = topLeftRadius;
            radii[2] = radii[3] = topRightRadius;
            radii[4] = radii[5] = bottomRightRadius;
            radii[6] = radii[7] = bottomLeftRadius;
            drawable.setCornerRadii(radii);
            // Explicit corners win, so the bounds must not later overwrite them with a uniform
            // radius.
            radiusAdjustBounds = false;
        } else {
            drawable.setCornerRadius(radius);
            // A positive fixed radius turns bounds rounding off. With radius 0, the
            // qmui_isRadiusAdjustBounds attribute (default false) decides.
            radiusAdjustBounds = radius <= 0 ? radiusAdjustBounds : false;
        }
        drawable.setRadiusAdjustBounds(radiusAdjustBounds);
        return drawable;
    }

    // Always lets GradientDrawable handle the color state lists itself
    public final boolean isUseSuper() {
        return true;
    }

    public void setBackgroundColor(ColorStateList backgroundColor) {
        if (isUseSuper()) {
            // The color list goes straight to GradientDrawable, which resolves it per state
            // itself, and the backgroundColor field is left as it was.
            super.setColor(backgroundColor);
        } else {
            this.backgroundColor = backgroundColor;
            int currentBackgroundColor = 0;
            if (backgroundColor != null) {
                int[] state = getState();
                currentBackgroundColor = backgroundColor.getColorForState(state, 0);
            }
            setColor(currentBackgroundColor);
        }
    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public void setBorder(int width, ColorStateList color) {
        if (isUseSuper()) {
            // The stroke is delegated the same way, and borderWidth and borderColor keep their
            // previous values.
            super.setStroke(width, color);
        } else {
            borderWidth = width;
            borderColor = color;
            int currentBorderColor = 0;
            if (color != null) {
                int[] state = getState();
                currentBorderColor = color.getColorForState(state, 0);
            }
            setStroke(width, currentBorderColor);
        }
    }

    @Override
    public boolean isStateful() {
        // Reports stateful when either stored color list varies by state, so state changes are
        // passed on to onStateChange.
        return (backgroundColor != null && backgroundColor.isStateful())
                || (borderColor != null && borderColor.isStateful())
                || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // super runs first so GradientDrawable takes the new bounds before the radius is replaced.
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // Integer halving of the shorter side gives a pill or circle. Bounds of 200x60 give
            // radius 30, and an odd height of 61 also gives 30.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean stateChanged = super.onStateChange(stateSet);

        // A non-null list re-picks the color for stateSet, with 0 as the fallback when no state
        // matches. The state is then reported as changed, so the drawable redraws even when the
        // color is the same.
        if (backgroundColor != null) {
            int currentColor = backgroundColor.getColorForState(stateSet, 0);
            setColor(currentColor);
            stateChanged = true;
        }

        if (borderColor != null) {
            int currentColor = borderColor.getColorForState(stateSet, 0);
            // Re-applies the stroke at the stored borderWidth so that only its color changes.
            setStroke(borderWidth, currentColor);
            stateChanged = true;
        }

        return stateChanged;
    }
}
