/*
 * Adds scroll consumption, current position and range queries to QMUI's continuous nested scroll
 * contract.
 */
package ui.scroll;

public interface ScrollOffsetConsumer extends com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon {
    public int consumeScroll(int offset);

    public int getCurrentScroll();

    public int getScrollOffsetRange();
}
