/*
 * Eagerly created singleton; hide and release do nothing while its window is null.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class SeatMockFloat extends BaseFloat {

    private static final SeatMockFloat INSTANCE = new SeatMockFloat();

    public static SeatMockFloat getInstance() {
        return INSTANCE;
    }
}
