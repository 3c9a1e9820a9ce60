/*
 * show and hide go through FloatWindow and then report to the optional listener. hide reports
 * onClosed only when a window was actually removed, and notifyStateChanged lets the content view
 * report its own changes. A null listener silences every report.
 */
package com.elravo.sdk.dg.floating.core;

import android.app.Activity;
import android.view.View;

/**
 * Shows a content view floating over an activity and tells its listener what happens to it.
 */
public class FloatingControl {

    private final FloatWindow floatWindow;

    private FloatingStateListener listener;

    public FloatingControl(View contentView) {
        floatWindow = new FloatWindow(contentView);
    }

    public View getContentView() {
        return floatWindow.getView();
    }

    public void setListener(FloatingStateListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return floatWindow.isShowing();
    }

    public void show(Activity activity) {
        // onShown is reported even if the window was already up, since FloatWindow.show then
        // returns without adding anything.
        floatWindow.show(activity);
        if (listener != null) {
            listener.onShown(this);
        }
    }

    /**
     * Nothing happens, and no listener is told, while it is not showing.
     */
    public void hide() {
        if (!isShowing()) {
            return;
        }
        floatWindow.dismiss();
        if (listener != null) {
            listener.onClosed(this);
        }
    }

    public void notifyStateChanged() {
        if (listener != null) {
            listener.onStateChanged(this);
        }
    }
}
