/*
 * One instance for the process; hide and release have effect only after its window is set.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class LogPanel extends BaseFloat {

    private static final LogPanel INSTANCE = new LogPanel();

    public static LogPanel getInstance() {
        return INSTANCE;
    }
}
