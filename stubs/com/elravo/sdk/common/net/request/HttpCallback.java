// Stand-in for the ad SDK's HTTP client (not to be had here).
package com.elravo.sdk.common.net.request;

public interface HttpCallback {

    void onFailure(Request request, NetException error);

    void onResponse(Response response);
}
