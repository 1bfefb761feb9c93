/*
 * Stand-in for PanelSwitchHelper 1.3.x (com.effective.android:panelSwitchHelper-androidx), which
 * no registry serves:
 * a panel, opened by the view whose id its panel_trigger attribute names.
 */
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private final int triggerViewId;

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerViewId = attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "panel_trigger", NO_ID) : NO_ID;
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }
}
