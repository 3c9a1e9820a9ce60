// Stand-in for the ad SDK (not to be had here): one ad request of the SDK.
package com.elravo.remote;

public class ShellAdTask {

    public static class RequestInfo {
        public String sceneName;
        public String debugFetchConfigUrl;
        public String debugFetchConfigRealTimeUrl;
    }

    private final int adCallerType;
    private final RequestInfo requestInfo = new RequestInfo();
    private String slotKey;

    public ShellAdTask(int adCallerType, String slotKey, String sceneName) {
        this.adCallerType = adCallerType;
        this.slotKey = slotKey;
        requestInfo.sceneName = sceneName;
    }

    public int getAdCallerType() {
        return adCallerType;
    }

    /**
     * The task then requests this slot key.
     */
    public void forceUpdateSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }
}
