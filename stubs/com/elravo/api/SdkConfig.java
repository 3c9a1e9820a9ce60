// Stand-in for the ad SDK (not to be had here): the SDK's own settings.
package com.elravo.api;

public class SdkConfig {

    private String appKey;

    private boolean encryptRequest = true;

    public SdkConfig(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void forceUpdateAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void forceUpdateEncryptRequestForDebug(boolean encrypt) {
        encryptRequest = encrypt;
    }

    /**
     * Read when the SDK sends a request: whether its body is encrypted.
     */
    public boolean isEncryptRequest() {
        return encryptRequest;
    }
}
