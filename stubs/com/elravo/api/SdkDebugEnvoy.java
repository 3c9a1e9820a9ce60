// Stand-in for the ad SDK (not to be had here): the envoy that the SDK calls into its debug module.
package com.elravo.api;

import android.content.Context;

import com.elravo.api.delegate.Adn;
import com.elravo.api.delegate.IHookMaterialsListener;
import com.elravo.remote.ShellAdContext;
import com.elravo.remote.ShellAdTask;

import org.json.JSONObject;

public abstract class SdkDebugEnvoy {

    protected static SdkDebugEnvoy sInstance;

    /**
     * The SDK does not link against its debug module: loading the module's class by name runs its
     * static block, which sets sInstance. Null when the module is not there.
     */
    public static SdkDebugEnvoy getInstance() {
        if (sInstance == null) {
            try {
                Class.forName("com.elravo.sdk.debug.DebugEnvoyImp");
            } catch (ClassNotFoundException ignored) {
            }
        }
        return sInstance;
    }

    public abstract void init(ShellAdContext adContext);

    public abstract void hookSlotKeyOnFetchSlotKey(ShellAdTask task);

    public abstract void hookSlotKey(ShellAdTask task);

    public abstract void hookMockkUrl(ShellAdTask task);

    public abstract void hookMockkRealTimeConfigUrl(ShellAdTask task);

    public abstract void hookMediationRequestBody(JSONObject jsonObject);

    public abstract boolean isUcIflowXSSMockOneApi();

    public abstract boolean isHcMockOneApi();

    public abstract String getDebugXSSMockUrl();

    public abstract String getDebugHCMockUrl();

    public abstract boolean enableAppLifecycleStatUpload();

    public abstract boolean enableAppLifecycleTestEnv();

    public abstract void hookMediationData(JSONObject mediationData);

    public abstract void hookTemplate(JSONObject templateJson);

    public abstract void hookMaterials(Adn adn, IHookMaterialsListener listener);

    public abstract JSONObject getHookTemplate();

    public abstract boolean isLogEnable();

    public abstract boolean isTestModel();

    public abstract boolean isHookMaterials();

    public abstract boolean disableFloorPriceFilter();

    public abstract boolean isHookTemplate();

    public abstract boolean isEnableHCNativeTestMode();

    public abstract void showTriggerFloat(Context context);

    public abstract void toastAdnShow(String slotKey, String adnName);

    public abstract void dismissTriggerFloat();

    public abstract void releaseFloat();

    public abstract String getWinAdnId();

    public abstract boolean isWinAdnSetPrice(int marketPrice);

    public abstract String getHCNativeTestServerUrl();

    public abstract String getHCXssTestServerUrl();

    public abstract boolean isWinAdnEnable();

    public abstract boolean isDebugEnable();

    public abstract void recordAdProcessDebugInfo(String slotKey, String info);

    public abstract String fetchAdProcessDebugInfo(String slotKey, boolean clean);
}
