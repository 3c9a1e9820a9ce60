/*
 * One instance per process; BaseFloat's hide and release do nothing until its window is set.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class DebugPanel extends BaseFloat {

    private static final DebugPanel INSTANCE = new DebugPanel();

    public static DebugPanel getInstance() {
        return INSTANCE;
    }
}
