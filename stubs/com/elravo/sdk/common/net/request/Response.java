// Stand-in for the ad SDK's HTTP client (not to be had here).
package com.elravo.sdk.common.net.request;

import java.io.IOException;

public class Response {

    private final int code;
    private final Body body;

    Response(int code, byte[] bytes) {
        this.code = code;
        this.body = new Body(bytes);
    }

    public int code() {
        return code;
    }

    public Body body() {
        return body;
    }

    public static class Body {

        private final byte[] bytes;

        Body(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] bytes() throws IOException {
            return bytes;
        }
    }
}
