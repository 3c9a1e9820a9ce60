/*
 * Single process-wide instance; the inherited hide and release act only once a window is set.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class RealTimeConfigFloat extends BaseFloat {

    private static final RealTimeConfigFloat INSTANCE = new RealTimeConfigFloat();

    public static RealTimeConfigFloat getInstance() {
        return INSTANCE;
    }
}
