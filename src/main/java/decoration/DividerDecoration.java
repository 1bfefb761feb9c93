package decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain divider between the rows of a list: a line of one colour and thickness below every row
 * but the last (to the right of every item but the last for a horizontal list).
 * The builder takes the colour and the thickness either as values or as resource ids, under the
 * several names the screens use; a value that names a colour or dimension resource is read from
 * the resources, any other value is taken as it is.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int size;

    DividerDecoration(int color, int size) {
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private static boolean horizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    private static boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (isLast(view, parent)) {
            return;
        }
        if (horizontal(parent)) {
            outRect.right = size;
        } else {
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (size <= 0) {
            return;
        }
        boolean horizontal = horizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (horizontal) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }

    /**
     * The colour of a colour resource id, or the value itself when it names none.
     */
    static int color(Context context, int value) {
        if (isResource(context, value, "color")) {
            return context.getResources().getColor(value);
        }
        return value;
    }

    /**
     * The pixel size of a dimension resource id, or the value itself (pixels) when it names none.
     */
    static int size(Context context, int value) {
        if (isResource(context, value, "dimen")) {
            return context.getResources().getDimensionPixelSize(value);
        }
        return value;
    }

    private static boolean isResource(Context context, int value, String type) {
        if (context == null || (value >>> 24) == 0) {
            return false;
        }
        try {
            return type.equals(context.getResources().getResourceTypeName(value));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public static class Builder {

        private final Context context;

        private int color = 0xFFE5E5E5;

        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = DividerDecoration.color(context, color);
            return this;
        }

        public Builder setColor(int color) {
            return color(color);
        }

        public Builder colorRes(int colorRes) {
            return color(colorRes);
        }

        public Builder colorResId(int colorRes) {
            return color(colorRes);
        }

        public Builder setColorRes(int colorRes) {
            return color(colorRes);
        }

        public Builder setColorResId(int colorRes) {
            return color(colorRes);
        }

        public Builder setColorResource(int colorRes) {
            return color(colorRes);
        }

        public Builder size(int size) {
            this.size = DividerDecoration.size(context, size);
            return this;
        }

        public Builder setSize(int size) {
            return size(size);
        }

        public Builder sizeRes(int sizeRes) {
            return size(sizeRes);
        }

        public Builder sizeResId(int sizeRes) {
            return size(sizeRes);
        }

        public Builder setSizeRes(int sizeRes) {
            return size(sizeRes);
        }

        public Builder setSizeResId(int sizeRes) {
            return size(sizeRes);
        }

        public Builder setDividerSize(int size) {
            return size(size);
        }

        public Builder setHeight(int height) {
            return size(height);
        }

        public Builder setHeightRes(int heightRes) {
            return size(heightRes);
        }

        public DividerDecoration build() {
            return new DividerDecoration(color, size);
        }
    }
}
