/*
 * One instance for the process; hide and release take effect only after its window is set.
 */
package com.elravo.sdk.dg.floating;

import com.elravo.sdk.dg.floating.core.BaseFloat;

public class VideoControllerFloat extends BaseFloat {

    private static final VideoControllerFloat INSTANCE = new VideoControllerFloat();

    public static VideoControllerFloat getInstance() {
        return INSTANCE;
    }
}
