// Stand-in for the ad SDK's utilities (not to be had here).
package com.elravo.baseutil;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefUtils {

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
