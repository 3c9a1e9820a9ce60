/*
 * Shared singleton; hide and release do nothing until a window is set.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class InfoPanel extends BaseFloat {

    private static final InfoPanel INSTANCE = new InfoPanel();

    public static InfoPanel getInstance() {
        return INSTANCE;
    }
}
