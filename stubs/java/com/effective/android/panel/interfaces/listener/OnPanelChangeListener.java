/*
 * Stand-in for PanelSwitchHelper 1.3.x (com.effective.android:panelSwitchHelper-androidx), which
 * no registry serves:
 * told which of keyboard, a panel or nothing is open.
 */
package com.effective.android.panel.interfaces.listener;

import com.effective.android.panel.view.panel.IPanelView;

public interface OnPanelChangeListener {
    void onKeyboard();

    void onNone();

    void onPanel(IPanelView panel);

    void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
