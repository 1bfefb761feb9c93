package app.common;

import static android.widget.LinearLayout.HORIZONTAL;
import static android.widget.LinearLayout.VERTICAL;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

/**
 * {@link RecyclerView.ItemDecoration} implementation that can be used
 * as a basic divider between items in a {@link RecyclerView}.
 * <p>
 * It supports both {@link android.widget.LinearLayout#HORIZONTAL} and
 * {@link android.widget.LinearLayout#VERTICAL} orientations.
 *
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    public int orientation;
    public static final int[] ATTRS = {android.R.attr.listDivider};
    /**
     * Orientation 值为{@link android.widget.LinearLayout#HORIZONTAL} or {@link android.widget.LinearLayout#VERTICAL}.
     * @param context Current context, it will be used to access resources.
     * @param orientation Divider orientation. Should be {@link android.widget.LinearLayout#HORIZONTAL} or {@link android.widget.LinearLayout#VERTICAL}.
     */
    public DividerItemDecoration(Context context, int orientation) {
        // The divider drawable comes from the theme's listDivider attribute.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }
    /**
     * Sets the orientation for this divider. This should be called if
     * the layout manager changes orientation.
     *
     * @param orientation {@link android.widget.LinearLayout#HORIZONTAL} or {@link android.widget.LinearLayout#VERTICAL}
     */
    public void setOrientation(int orientation) {
        // Only HORIZONTAL and VERTICAL are accepted; any other value throws.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A VERTICAL list gets horizontal lines under each child. A HORIZONTAL list gets vertical
        // lines at each child's right edge.
        if (orientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
    public void drawVertical(Canvas c, RecyclerView parent) {
        // The vertical lines span the parent's height inside its padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        // Only attached children get a divider, so items that are off screen cost nothing.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Adding the translation makes the divider follow items while they animate. With right
            // 300, rightMargin 8 and translationX 4.6, left is 313.
            final int left = child.getRight() + params.rightMargin
                    + Math.round(ViewCompat.getTranslationX(child));
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // The horizontal lines span the parent's width inside its padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // With bottom 200, bottomMargin 0 and translationY -2.4, top is 198.
            final int top = child.getBottom() + params.bottomMargin +
                    Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved below each item for a VERTICAL list and to its right otherwise,
        // matching where onDraw paints.
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
