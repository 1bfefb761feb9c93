/*
 * Stand-in for PanelSwitchHelper 1.3.x (com.effective.android:panelSwitchHelper-androidx), which
 * no registry serves:
 * a panel that opens in place of the keyboard.
 */
package com.effective.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();
}
