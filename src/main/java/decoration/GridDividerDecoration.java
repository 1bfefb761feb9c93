/*
 * Reserves a gap of size pixels to the right of every item that does not end its row, and paints
 * that gap in the configured colour. lastInRow decides both the offset in getItemOffsets and the
 * painting in onDraw, so painted strips match the reserved space. For a GridLayoutManager it reads
 * the span lookup; for any other layout manager only the final adapter item counts as last.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical gap between the columns of a grid (or between the items of a horizontal list),
 * filled with one colour; the screens add a DividerDecoration beside it for the gaps between
 * rows. Colour and size are values or resource ids, as in DividerDecoration.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int size;

    GridDividerDecoration(int color, int size) {
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private static boolean lastInRow(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Unknown positions count as last, so a view being removed, or a list without an adapter,
        // gets no gap.
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return true;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            int spans = grid.getSpanCount();
            int index = grid.getSpanSizeLookup().getSpanIndex(position, spans);
            int span = grid.getSpanSizeLookup().getSpanSize(position);
            // With 3 spans, an item at span index 1 and size 1 gives 2 < 3, so it gets a gap; at
            // index 2 it gives 3, so none. A full-width item of span size 3 never gets one.
            return index + span >= spans;
        }
        // Any other layout manager: every item except the final one gets the gap, which suits a
        // horizontal list.
        return position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, lastInRow(view, parent) ? 0 : size, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is painted when size is 0 or less.
        if (size <= 0) {
            return;
        }
        // Only attached children are visited; each strip spans from the child's right edge over
        // size pixels, across the child's full height.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!lastInRow(child, parent)) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }

    public static class GridDividerBuilder {

        private final Context context;

        private int color = 0xFFE5E5E5;

        private int size = 1;

        public GridDividerBuilder(Context context) {
            this.context = context;
        }

        public GridDividerBuilder setColor(int color) {
            // Same rule as DividerDecoration: an id naming a colour resource is resolved, any
            // other int is used as an ARGB colour.
            this.color = DividerDecoration.color(context, color);
            return this;
        }

        public GridDividerBuilder colorRes(int colorRes) {
            return setColor(colorRes);
        }

        public GridDividerBuilder colorResId(int colorRes) {
            return setColor(colorRes);
        }

        public GridDividerBuilder setColorRes(int colorRes) {
            return setColor(colorRes);
        }

        public GridDividerBuilder size(int size) {
            // A dimen resource id becomes its pixel size; any other int is taken as pixels, so 2
            // stays 2.
            this.size = DividerDecoration.size(context, size);
            return this;
        }

        public GridDividerBuilder setSize(int size) {
            return size(size);
        }

        public GridDividerBuilder sizeRes(int sizeRes) {
            return size(sizeRes);
        }

        public GridDividerBuilder sizeResId(int sizeRes) {
            return size(sizeRes);
        }

        public GridDividerBuilder setSizeRes(int sizeRes) {
            return size(sizeRes);
        }

        public GridDividerBuilder setDividerSize(int size) {
            return size(size);
        }

        public GridDividerDecoration build() {
            // Colour and size are already resolved when set, so later setter calls do not change
            // decorations built before them.
            return new GridDividerDecoration(color, size);
        }
    }

    /**
     * The same builder under its other name.
     */
    public static class Builder extends GridDividerBuilder {

        public Builder(Context context) {
            super(context);
        }
    }
}
