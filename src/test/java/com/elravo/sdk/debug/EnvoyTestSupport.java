/*
 * Test helper that clears the envoy singleton's cached fields by reflection and starts it against
 * the Robolectric application with debug on.
 */
package com.elravo.sdk.debug;

import android.app.Application;


import com.elravo.api.SdkConfig;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.remote.ShellAdContext;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.json.JSONObject;

/**
 * The envoy is a process-wide singleton: each test starts it as a fresh SDK process would.
 */
final class EnvoyTestSupport {

    /**
     * Nulls the cached fields and resets floatRetryCount to 3 and lastLogCheckTime to 0; renaming
     * any field in DebugEnvoyImp makes this throw NoSuchFieldException.
     */
    static DebugEnvoyImp reset() throws Exception {
        DebugEnvoyImp envoy = (DebugEnvoyImp) SdkDebugEnvoy.getInstance();
        for (String name : new String[]{"prefs", "prefsEditor", "adContext", "debugEnableCache", "versionV2Cache",
                "shieldAdns", "shieldPids", "hookTemplate", "mediationConfig"}) {
            field(name).set(envoy, null);
        }
        field("floatRetryCount").setInt(envoy, 3);
        field("lastLogCheckTime").setLong(envoy, 0);
        return envoy;
    }

    static DebugEnvoyImp start(SdkConfig sdkConfig, JSONObject mediationConfig) throws Exception {
        DebugEnvoyImp envoy = reset();
        Application app = RuntimeEnvironment.getApplication();
        // After only reset the envoy has no ad context, which contextNotReadyFinishesAtOnce relies
        // on.
        envoy.init(new ShellAdContext(app, mediationConfig, sdkConfig));
        // Set after init so every test begins with debug on.
        envoy.setDebugEnable(true);
        return envoy;
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = DebugEnvoyImp.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
