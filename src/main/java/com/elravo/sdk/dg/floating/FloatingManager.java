/*
 * Keeps one FloatingControl for the process; DebugFloatingView's clicks reach it through
 * getFloatingControl, which is null until init.
 */
package com.elravo.sdk.dg.floating;

import android.app.Activity;

import com.elravo.sdk.dg.floating.core.FloatingControl;

public class FloatingManager {

    private static final FloatingManager INSTANCE = new FloatingManager();

    private FloatingControl floatingControl;

    public static FloatingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Makes a new control with a debug view for this activity, unless one is showing.
     */
    public void init(Activity activity) {
        // A showing control is kept; otherwise a new view is inflated in this activity's context,
        // which replaces the old control and any listener set on it.
        if (floatingControl == null || !floatingControl.isShowing()) {
            floatingControl = new FloatingControl(new DebugFloatingView(activity));
        }
    }

    public FloatingControl getFloatingControl() {
        return floatingControl;
    }

    public void hide() {
        if (floatingControl != null) {
            floatingControl.hide();
        }
    }
}
