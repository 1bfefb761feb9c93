/*
 * Positions a QMUI popup next to an anchor view, with an arrow pointing at the anchor. onShowBegin
 * runs three steps in a fixed order. First, updateAnchor computes locationX and locationY and may
 * flip arrowDirection when the preferred side has no room. Next, updateArrowVisibility shows the
 * matching arrow and shifts it onto anchorX. Last, applyAnimationStyle picks the animation from
 * the final direction. The arrow ImageViews are set by setContentView; before that call they are
 * null and the arrow handling skips them.
 */
package app.popup;

import util.DensityUtil;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.popup.QMUIBasePopup;

import com.qmuiteam.qmui.layout.IQMUILayout;

/**
 * 箭头位于上方或在下方的Popup
 */

public class ArrowPopup extends QMUIBasePopup {
    /**
     * Left and top edges of the popup on screen, as computed by updateAnchor. Both are -1 until
     * the first computation.
     */
    public int locationX = -1;
    public int locationY = -1;
    /**
     * Found in the inflated layout by setContentView. The down arrow is shown when the popup sits
     * above the anchor.
     */
    public ImageView arrowDownView;
    public ImageView arrowUpView;
    // 0: popup above the anchor, 1: popup below the anchor, 2: no arrow shown
    public int direction;
    /**
     * The side actually used after updateAnchor, with the same codes as direction. It differs from
     * direction when the preferred side lacks room, and it is 2 when there is no anchor.
     */
    public int arrowDirection;
    /**
     * Horizontal centre of the anchor on screen; the shown arrow is aligned to it.
     */
    public int anchorX;

    /**
     * Minimum horizontal gap kept from whichever screen edge is nearer the anchor.
     */
    public int edgePadding = 0;
    /**
     * Vertical room required at the screen edge. An above popup flips below when its top would be
     * less than this value. A below popup flips above when its bottom would pass the screen height
     * minus this value.
     */
    public int marginBottom = 0;
    public int offsetX = 0;
    /**
     * Added to the returned y when the final arrowDirection is 0, which means the popup is above
     * the anchor.
     */
    public int offsetYBelow = 0;
    /**
     * Added when arrowDirection is 1, which means the popup is below the anchor. With 2, no
     * vertical offset applies.
     */
    public int offsetYAbove = 0;
    // 1: grow from left, 2: grow from right, 3: grow from center, 4: picked from the anchor position
    public int animationMode = 4;

    /**
     * The requested direction seeds both fields. arrowDirection keeps that value until
     * updateAnchor recomputes it.
     */
    public ArrowPopup(Context context, int direction) {
        super(context);
        this.direction = direction;
        arrowDirection = direction;
    }

    @Override
    public Point onShowBegin(View view, View anchor) {
        updateAnchor(anchor);
        updateArrowVisibility();
        // Passes the screen width, so mode 4 splits the screen into quarters. It runs after
        // updateAnchor so that anchorX and arrowDirection are current.
        applyAnimationStyle(mScreenSize.x, anchorX);
        int offsetY = 0;
        if (arrowDirection == 0) {
            offsetY = offsetYBelow;
        } else if (arrowDirection == 1) {
            offsetY = offsetYAbove;
        }
        // Example: locationX 864, offsetX 0, locationY 400, arrowDirection 1 and offsetYAbove 8
        // return (864, 408).
        return new Point(locationX + offsetX, locationY + offsetY);
    }

    /**
     * Does nothing, so the position is computed only in onShowBegin.
     */
    @Override
    public void onWindowSizeChange() {

    }

    @Override
    public void setContentView(View view) {
        // Only views with a background get rounded corners. A QMUI layout gets the radius directly;
        // any other view is wrapped, and the wrapper goes into the box.
        if(view.getBackground() != null) {
            if(view instanceof IQMUILayout) {
                ((IQMUILayout)view).setRadius(getArrowRadius(mContext));
            } else {
                QMUIFrameLayout parent = new QMUIFrameLayout(mContext);
                parent.setRadius(getArrowRadius(mContext));
                parent.addView(view);
                view = parent;
            }
        }
        // The layout from getLayoutId must have a FrameLayout root and a FrameLayout with id box;
        // the arrow views are kept for later placement.
        FrameLayout root = (FrameLayout) LayoutInflater.from(mContext).inflate(getLayoutId(), null, false);
        arrowDownView = (ImageView) root.findViewById(R.id.arrow_down);
        arrowUpView = (ImageView) root.findViewById(R.id.arrow_up);
        FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.box);
        frameLayout.addView(view);
        super.setContentView(root);
    }

    /**
     * Computes locationX, locationY and arrowDirection from the anchor's screen position and the
     * window size. updateArrowVisibility reads all three afterwards.
     */
    public final void updateAnchor(View anchor) {
        if (anchor != null) {
            int[] point = new int[2];
            anchor.getLocationOnScreen(point);
            // The anchor's centre: a left edge of 40 and a width of 80 give 80.
            anchorX = point[0] + anchor.getWidth() / 2;
            // Centres a span of mWindowWidth on anchorX, clamped edgePadding from the nearer side. With
            // anchorX 100, mWindowWidth 200 and edgePadding 16 this gives 0, so 16 is used.
            if (anchorX < mScreenSize.x / 2) {
                if (anchorX - mWindowWidth / 2 > edgePadding) {
                    locationX = anchorX - mWindowWidth / 2;
                } else {
                    locationX = edgePadding;
                }
            } else {
                if (anchorX + mWindowWidth / 2 < mScreenSize.x - edgePadding) {
                    locationX = anchorX - mWindowWidth / 2;
                } else {
                    // With mScreenSize.x 1080, mWindowWidth 200, edgePadding 16 and anchorX 1000, this gives 864.
                    locationX = mScreenSize.x - edgePadding - mWindowWidth;
                }
            }
            // Reset to the requested direction on every call, so a flip from an earlier show does
            // not persist.
            arrowDirection = direction;
            // Any direction other than 0, 1 or 2 leaves locationY as it was.
            switch (direction) {
                // Above: the popup's bottom meets the anchor's top. Example: an anchor top of 100,
                // a height of 300 and marginBottom 0 give -200, so the popup moves below and the
                // arrow points up.
                case 0: {
                    locationY = point[1] - mWindowHeight;
                    if (locationY < marginBottom) {
                        locationY = point[1] + anchor.getHeight();
                        arrowDirection = 1;
                    }
                    break;
                }
                // Below: the popup's top sits at the anchor's bottom. Example: screen 1920, height
                // 300, marginBottom 0, anchor top 1700 and anchor height 100 give 1800, which is
                // more than 1620, so y becomes 1400.
                case 1: {
                    locationY = point[1] + anchor.getHeight();
                    if (locationY > mScreenSize.y - marginBottom - mWindowHeight) {
                        locationY = point[1] - mWindowHeight;
                        arrowDirection = 0;
                    }
                    break;
                }
                // No arrow side: the popup's top is aligned with the anchor's top, and
                // arrowDirection stays 2.
                case 2: {
                    locationY = point[1];
                    break;
                }
            }
        } else {
            // With no anchor, the popup is centred on the screen size using the window size, and both arrows
            // are hidden.
            locationX = (mScreenSize.x - mWindowWidth) / 2;
            locationY = (mScreenSize.y - mWindowHeight) / 2;
            arrowDirection = 2;
        }
    }

    /**
     * Can be overridden. The layout must keep a FrameLayout root and a FrameLayout with id box, or
     * setContentView fails.
     */
    public int getLayoutId() {
        return R.layout.qmui_popup_layout;
    }

    /**
     * A 5 dp corner radius converted to pixels, applied only to content that has a background.
     */
    public int getArrowRadius(Context context) {
        return DensityUtil.dpToPx(context, 5);
    }

    /**
     * Takes effect on the next show, because onShowBegin applies it.
     */
    public void setAnimationMode(int animationMode) {
        this.animationMode = animationMode;
    }

    public final void applyAnimationStyle(int windowWidth, int anchorX) {
        View arrowView = arrowUpView;
        if (arrowView != null) {
            // Shifts anchorX left by half the up arrow's width before mode 4 compares it; the
            // change stays local to this method.
            anchorX -= arrowView.getMeasuredWidth() / 2;
        }
        // Direction 2 counts as not on top, so it gets the pop-down styles.
        boolean onTop = arrowDirection == 0;
        switch (animationMode) {
            case 1:
                mWindow.setAnimationStyle(onTop ? R.style.QMUI_Animation_PopUpMenu_Left :
                        R.style.QMUI_Animation_PopDownMenu_Left);
                break;
            case 2:
                mWindow.setAnimationStyle(onTop ? R.style.QMUI_Animation_PopUpMenu_Right :
                        R.style.QMUI_Animation_PopDownMenu_Right);
                break;
            case 3:
                mWindow.setAnimationStyle(onTop ? R.style.QMUI_Animation_PopUpMenu_Center :
                        R.style.QMUI_Animation_PopDownMenu_Center);
                break;
            case 4:
                // Mode 4 works by quarters. With a width of 1080, p is 270, so an anchorX of 200
                // picks left, 500 picks centre and 900 picks right.
                int p = windowWidth / 4;
                if (anchorX <= p) {
                    mWindow.setAnimationStyle(onTop ? R.style.QMUI_Animation_PopUpMenu_Left :
                            R.style.QMUI_Animation_PopDownMenu_Left);
                } else if (anchorX > p && anchorX < p * 3) {
                    mWindow.setAnimationStyle(onTop ? R.style.QMUI_Animation_PopUpMenu_Center :
                            R.style.QMUI_Animation_PopDownMenu_Center);
                } else {
                    mWindow.setAnimationStyle(onTop ? R.style.QMUI_Animation_PopUpMenu_Right :
                            R.style.QMUI_Animation_PopDownMenu_Right);
                }
                break;
            // Any other mode leaves the window's animation style as it was.
            default:
                break;
        }
    }

    /**
     * Only stores the preference; arrowDirection follows on the next updateAnchor.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Uses INVISIBLE rather than GONE, so a hidden arrow keeps its space in the layout.
     */
    public final void setArrowVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows the arrow that points at the anchor for the final arrowDirection and hides the other
     * one. With 2, both are hidden, and any other value changes nothing.
     */
    public final void updateArrowVisibility() {
        View arrowView = null;
        switch (arrowDirection) {
            case 0:
                arrowView = arrowDownView;
                setArrowVisible(arrowDownView, true);
                setArrowVisible(arrowUpView, false);
                break;
            case 1:
                arrowView = arrowUpView;
                setArrowVisible(arrowUpView, true);
                setArrowVisible(arrowDownView, false);
                break;
            case 2:
                setArrowVisible(arrowDownView, false);
                setArrowVisible(arrowUpView, false);
                break;
            default:
                break;
        }
        // Sets the shown arrow's left margin so its centre sits on anchorX, measured from the
        // popup's left edge. Example: anchorX 1000, locationX 864 and width 20 give 126.
        if (arrowView != null) {
            // The up arrow's width is used for either arrow. Measured widths are 0 until the views
            // have been measured.
            int updateArrowMinWidth = arrowUpView.getMeasuredWidth();
            ((ViewGroup.MarginLayoutParams) arrowView.getLayoutParams()).leftMargin =
                    anchorX - locationX - updateArrowMinWidth / 2;
        }
    }
}
