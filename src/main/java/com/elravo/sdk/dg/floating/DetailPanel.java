/*
 * One process-wide instance; the inherited hide and release act only once its window is set.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class DetailPanel extends BaseFloat {

    private static final DetailPanel INSTANCE = new DetailPanel();

    public static DetailPanel getInstance() {
        return INSTANCE;
    }
}
