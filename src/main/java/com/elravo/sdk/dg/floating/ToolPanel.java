/*
 * Shared singleton; the inherited hide and release do nothing until a window is set.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class ToolPanel extends BaseFloat {

    private static final ToolPanel INSTANCE = new ToolPanel();

    public static ToolPanel getInstance() {
        return INSTANCE;
    }
}
