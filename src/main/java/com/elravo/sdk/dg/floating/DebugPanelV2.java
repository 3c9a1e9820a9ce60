/*
 * Single process-wide instance; while no window is set, the inherited hide and release do nothing.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class DebugPanelV2 extends BaseFloat {

    private static final DebugPanelV2 INSTANCE = new DebugPanelV2();

    public static DebugPanelV2 getInstance() {
        return INSTANCE;
    }
}
