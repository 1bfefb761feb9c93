/*
 * Stand-in for PanelSwitchHelper 1.3.x (com.effective.android:panelSwitchHelper-androidx), which
 * no registry serves:
 * switches a PanelSwitchLayout between the keyboard, one of its panels and nothing: the
 * input's focus opens the keyboard, a panel's trigger view opens that panel, and back closes
 * whatever is open. The listeners hear each change.
 */
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public final class PanelSwitchHelper {
    private static final int STATE_NONE = -1;
    private static final int STATE_KEYBOARD = 0;
    private static final int STATE_PANEL = 1;

    private final Builder builder;
    private PanelContainer panelContainer;
    private EditText editText;
    /**
     * This state changes only through this helper's own calls. The library also watches the
     * window's layout to notice the keyboard opening or closing by itself, so here a keyboard that
     * the system dismisses leaves the state at STATE_KEYBOARD.
     */
    private int state = STATE_NONE;

    private PanelSwitchHelper(Builder builder) {
        this.builder = builder;
    }

    private void bind(View root) {
        PanelSwitchLayout layout = find(root, PanelSwitchLayout.class);
        if (layout == null) {
            return;
        }
        panelContainer = find(layout, PanelContainer.class);
        editText = find(layout, EditText.class);
        if (editText != null) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener listener : builder.focusListeners) {
                    listener.onFocusChange(v, hasFocus);
                }
                if (hasFocus) {
                    toKeyboardState();
                }
            });
            editText.setOnClickListener(v -> toKeyboardState());
        }
        if (panelContainer != null) {
            panelContainer.setVisibility(View.GONE);
            for (int i = 0; i < panelContainer.getChildCount(); i++) {
                View child = panelContainer.getChildAt(i);
                if (child instanceof PanelView && ((PanelView) child).getBindingTriggerViewId() != View.NO_ID) {
                    View trigger = layout.findViewById(((PanelView) child).getBindingTriggerViewId());
                    PanelView panel = (PanelView) child;
                    if (trigger != null) {
                        trigger.setOnClickListener(v -> {
                            if (state == STATE_PANEL && panel.getVisibility() == View.VISIBLE) {
                                toKeyboardState();
                            } else {
                                toPanelState(panel);
                            }
                        });
                    }
                }
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void keyboard(boolean show) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        for (OnKeyboardStateListener listener : builder.keyboardListeners) {
            // The height is always 0 in this stub. The library passes the measured keyboard
            // height.
            listener.onKeyboardChange(show, 0);
        }
    }

    public void toKeyboardState() {
        if (state == STATE_KEYBOARD) {
            return;
        }
        if (panelContainer != null) {
            panelContainer.showPanel(null);
        }
        state = STATE_KEYBOARD;
        keyboard(true);
        for (OnPanelChangeListener listener : builder.panelListeners) {
            listener.onKeyboard();
        }
    }

    public void toPanelState(IPanelView panel) {
        if (state == STATE_KEYBOARD) {
            keyboard(false);
        }
        if (panelContainer != null) {
            panelContainer.showPanel(panel);
        }
        state = STATE_PANEL;
        for (OnPanelChangeListener listener : builder.panelListeners) {
            listener.onPanel(panel);
        }
    }

    public void resetState() {
        if (state == STATE_NONE) {
            return;
        }
        if (state == STATE_KEYBOARD) {
            keyboard(false);
        }
        if (panelContainer != null) {
            panelContainer.showPanel(null);
        }
        state = STATE_NONE;
        for (OnPanelChangeListener listener : builder.panelListeners) {
            listener.onNone();
        }
    }

    /** Closes the keyboard or panel that is open; false when nothing was open. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (state == STATE_NONE) {
            return false;
        }
        resetState();
        return true;
    }

    public static final class Builder {
        private final Activity activity;
        private final Fragment fragment;
        final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        /**
         * These measurers are stored but never read in this stub. The library consults them to
         * decide how far to scroll the content when the keyboard or a panel opens.
         */
        final List<ContentScrollMeasurer> scrollMeasurers = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelListeners.add(listener);
            return this;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            focusListeners.add(listener);
            return this;
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            scrollMeasurers.add(measurer);
            return this;
        }

        public PanelSwitchHelper build() {
            PanelSwitchHelper helper = new PanelSwitchHelper(this);
            View root = fragment != null ? fragment.getView() : activity.getWindow().getDecorView();
            if (root != null) {
                helper.bind(root);
            }
            return helper;
        }
    }
}
