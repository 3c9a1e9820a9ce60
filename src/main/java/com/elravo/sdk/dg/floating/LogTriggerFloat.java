/*
 * Process-wide trigger labelled Log; init builds its button window once until released, and
 * tapping the button opens NoahAdnActivity.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class LogTriggerFloat extends BaseFloat {

    private static final LogTriggerFloat INSTANCE = new LogTriggerFloat();

    public static LogTriggerFloat getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        initTrigger(context, "Log");
    }
}
