/*
 * Single shared instance; hide and release from BaseFloat are no-ops while its window is null.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class FloorLoadingFloat extends BaseFloat {

    private static final FloorLoadingFloat INSTANCE = new FloorLoadingFloat();

    public static FloorLoadingFloat getInstance() {
        return INSTANCE;
    }
}
