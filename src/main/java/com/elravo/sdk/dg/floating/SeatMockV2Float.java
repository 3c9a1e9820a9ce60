/*
 * Eagerly built shared instance; BaseFloat's hide and release skip a null window.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class SeatMockV2Float extends BaseFloat {

    private static final SeatMockV2Float INSTANCE = new SeatMockV2Float();

    public static SeatMockV2Float getInstance() {
        return INSTANCE;
    }
}
