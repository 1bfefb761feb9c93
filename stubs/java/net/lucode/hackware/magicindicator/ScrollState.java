/*
 * Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator), which no registry
 * serves:
 * the pager's scroll states.
 */
package net.lucode.hackware.magicindicator;

public interface ScrollState {
    int SCROLL_STATE_IDLE = 0;
    int SCROLL_STATE_DRAGGING = 1;
    int SCROLL_STATE_SETTLING = 2;
}
