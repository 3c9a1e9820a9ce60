/*
 * Sends every debug message to Logcat at debug level under one tag.
 */
package com.elravo.sdk.dg.util;

import android.util.Log;

public final class DebugLogger {

    private static final String TAG = "NoahDebug";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
