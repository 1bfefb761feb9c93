/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): IQMUIContinuousNestedScrollCommon, the
 * common base of the continuous nested scroll's top and bottom views (the tree's
 * ui.scroll.ScrollOffsetConsumer and ScrollableContent extend it; nothing calls its own members).
 */
package com.qmuiteam.qmui.nestedScroll;

public interface IQMUIContinuousNestedScrollCommon {
    int SCROLL_STATE_IDLE = 0;
    int SCROLL_STATE_DRAGGING = 1;
    int SCROLL_STATE_SETTLING = 2;
}
