/*
 * Stand-in for PanelSwitchHelper 1.3.x (com.effective.android:panelSwitchHelper-androidx), which
 * no registry serves:
 * told when the keyboard shows or hides.
 */
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {
    void onKeyboardChange(boolean visible, int height);
}
