// Stand-in for the ad SDK (not to be had here): what the SDK hands its debug module at init.
package com.elravo.remote;

import android.content.Context;

import com.elravo.api.SdkConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShellAdContext {

    private final Context appContext;
    private final JSONObject mediationConfig;
    private final SdkConfig sdkConfig;
    private final ShellGlobalConfig shellGlobalConfig = new ShellGlobalConfig();
    private final Map<String, String> commonParams = new HashMap<>();

    public ShellAdContext(Context appContext, JSONObject mediationConfig, SdkConfig sdkConfig) {
        this.appContext = appContext;
        this.mediationConfig = mediationConfig;
        this.sdkConfig = sdkConfig;
    }

    public Context getAppContext() {
        return appContext;
    }

    public JSONObject getMediationConfig() {
        return mediationConfig;
    }

    public String getCommonParamByKey(String key) {
        return commonParams.get(key);
    }

    public void setCommonParamByKey(String key, String value) {
        commonParams.put(key, value);
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public ShellGlobalConfig getShellGlobalConfig() {
        return shellGlobalConfig;
    }
}
