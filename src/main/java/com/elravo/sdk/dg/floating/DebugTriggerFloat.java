/*
 * Process-wide trigger labelled Debug; init builds its button window once until released, and
 * tapping the button opens NoahAdnActivity.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class DebugTriggerFloat extends BaseFloat {

    private static final DebugTriggerFloat INSTANCE = new DebugTriggerFloat();

    public static DebugTriggerFloat getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        initTrigger(context, "Debug");
    }
}
