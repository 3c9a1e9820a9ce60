/*
 * Each subclass is a singleton with at most one window. hide dismisses the window but keeps it for
 * the next show, while release also drops it so initTrigger can build a new one.
 */
package com.elravo.sdk.dg.floating.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.elravo.sdk.debug.NoahAdnActivity;

/**
 * The window that a float or a panel holds.
 */
public abstract class BaseFloat {

    protected FloatWindow floatWindow;

    public FloatWindow getFloatWindow() {
        return floatWindow;
    }

    public void hide() {
        if (floatWindow != null) {
            floatWindow.dismiss();
        }
    }

    public void release() {
        hide();
        floatWindow = null;
    }

    /**
     * Builds, once, a window with a small button that opens the debug screen.
     */
    protected void initTrigger(Context context, String label) {
        if (floatWindow != null) {
            return;
        }
        // The click holds the application context rather than the activity, and starting an
        // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        final Context appContext = context.getApplicationContext();
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(appContext, NoahAdnActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            }
        });
        floatWindow = new FloatWindow(button);
    }
}
