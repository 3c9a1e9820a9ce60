// Stand-in for the ad SDK (not to be had here): the SDK's global config from the server.
package com.elravo.remote;

public class ShellGlobalConfig {

    private boolean encryptRequest = true;

    public void forceUpdateEncryptRequestForDebug(boolean encrypt) {
        encryptRequest = encrypt;
    }

    public boolean isEncryptRequest() {
        return encryptRequest;
    }
}
