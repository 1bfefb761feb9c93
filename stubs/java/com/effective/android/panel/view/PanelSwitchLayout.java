/*
 * Stand-in for PanelSwitchHelper 1.3.x (com.effective.android:panelSwitchHelper-androidx), which
 * no registry serves:
 * the layout of content and panels that the helper switches.
 */
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PanelSwitchLayout extends LinearLayout {
    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
