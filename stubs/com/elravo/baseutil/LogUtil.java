// Stand-in for the ad SDK's utilities (not to be had here).
package com.elravo.baseutil;

import android.util.Log;

public final class LogUtil {

    public static void i(String tag, String method, String message) {
        Log.i(tag, method + ": " + message);
    }
}
