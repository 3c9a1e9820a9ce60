/*
 * The window manager field doubles as the showing flag. show takes it from the context and adds
 * the view, dismiss removes the view and clears it, and a repeated call of either does nothing.
 */
package com.elravo.sdk.dg.floating.core;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/**
 * Holds one view and floats it, wrap-content, over an activity's window.
 */
public class FloatWindow {

    private final View view;

    private WindowManager windowManager;

    public FloatWindow(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public boolean isShowing() {
        return windowManager != null;
    }

    public void show(Context context) {
        if (windowManager != null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, params);
    }

    public void dismiss() {
        if (windowManager != null) {
            windowManager.removeView(view);
            windowManager = null;
        }
    }
}
