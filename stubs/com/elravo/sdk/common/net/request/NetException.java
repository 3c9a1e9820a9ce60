// Stand-in for the ad SDK's HTTP client (not to be had here).
package com.elravo.sdk.common.net.request;

import java.io.IOException;

public class NetException extends IOException {

    public NetException(String message) {
        super(message);
    }
}
