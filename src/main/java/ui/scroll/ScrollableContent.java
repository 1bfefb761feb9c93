/*
 * Extends QMUI's continuous nested scroll contract with queries for position, range and content
 * height, plus setting the offset and stopping scrolling.
 */
package ui.scroll;

public interface ScrollableContent extends com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon {


    public int getCurrentScroll();

    public int getScrollOffsetRange();

    public int getContentHeight();

    public void setScrollOffset(int scroll);

    public void stopScroll();
}
