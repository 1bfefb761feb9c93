package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The filter drop-down of the course and live lists (categories, teachers, types, months): the
 * screen's adapter in a grid, in a popup under the filter bar. A tap outside closes it; the
 * screen's item handlers apply the choice and dismiss it.
 * The size is given with one of setup / setPopupSize / configure (width, height, then the x and
 * y offsets from the anchor, in pixels); the horizontal gravity centres the popup on the anchor
 * (Gravity.CENTER_HORIZONTAL bits) or aligns it with the anchor's start.
 */
public class ClassFilterPopup extends PopupWindow {

    private final RecyclerView list;

    private final int direction;

    private int offsetX;

    private int offsetY;

    private int horizontalGravity = Gravity.START;

    private int selectMode;

    public ClassFilterPopup(Context context, int direction, BaseQuickAdapter adapter) {
        super(context);
        this.direction = direction;
        list = new RecyclerView(context);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(adapter);
        setContentView(list);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setup(int width, int height, int offsetX) {
        setup(width, height, offsetX, 0);
    }

    public void setup(int width, int height, int offsetX, int offsetY) {
        setWidth(width);
        setHeight(height);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void setPopupSize(int width, int height, int offsetX) {
        setup(width, height, offsetX, 0);
    }

    public void configure(int width, int height, int offsetX, int offsetY) {
        setup(width, height, offsetX, offsetY);
    }

    public void setColumns(int columns) {
        ((GridLayoutManager) list.getLayoutManager()).setSpanCount(columns);
    }

    /**
     * 1: one choice at a time (the screens apply a choice as it is tapped).
     */
    public void setSelectMode(int mode) {
        selectMode = mode;
    }

    public void setMode(int mode) {
        setSelectMode(mode);
    }

    public void setType(int gravity) {
        setHorizontalGravity(gravity);
    }

    public void setHorizontalGravity(int gravity) {
        horizontalGravity = gravity;
    }

    public void setXGravity(int gravity) {
        setHorizontalGravity(gravity);
    }

    /**
     * The popup always opens on its direction's side of the anchor (below for 1, above for 0).
     */
    public void setVerticalGravity(int gravity) {
    }

    public void setYGravity(int gravity) {
    }

    /**
     * Shows the popup on the anchor: below it (direction 1) or above it, centred on it when the
     * horizontal gravity says so.
     */
    public void showAtAnchor(View anchor) {
        int x = offsetX;
        if ((horizontalGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL && getWidth() > 0) {
            x += (anchor.getWidth() - getWidth()) / 2;
        }
        int y = direction == 1 ? offsetY : -(anchor.getHeight() + Math.max(getHeight(), 0)) - offsetY;
        showAsDropDown(anchor, x, y);
    }

    public void showAt(View anchor) {
        showAtAnchor(anchor);
    }

    public void dismissPopup() {
        dismiss();
    }
}
