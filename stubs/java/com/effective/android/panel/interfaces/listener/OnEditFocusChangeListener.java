/*
 * Stand-in for PanelSwitchHelper 1.3.x (com.effective.android:panelSwitchHelper-androidx), which
 * no registry serves:
 * told when the input gains or loses focus.
 */
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {
    void onFocusChange(View view, boolean hasFocus);
}
