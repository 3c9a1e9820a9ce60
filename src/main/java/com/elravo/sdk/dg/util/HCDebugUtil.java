/*
 * Both conditions are read on each call, so turning debug off ends test mode even while a server
 * URL is still stored.
 */
package com.elravo.sdk.dg.util;

import android.text.TextUtils;

import com.elravo.sdk.debug.DebugEnvoyImp;

public final class HCDebugUtil {

    /**
     * On while debug is on and an HC native test server URL is set.
     */
    public static boolean isEnableHCNativeTestMode() {
        DebugEnvoyImp envoy = DebugEnvoyImp.getInstance();
        return envoy.isDebugEnable() && !TextUtils.isEmpty(envoy.getHCNativeTestServerUrl());
    }
}
