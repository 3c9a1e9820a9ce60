// Stand-in for the ad SDK's HTTP client (not to be had here).
package com.elravo.sdk.common.net.request;

public class Request {

    private final String url;
    private final String method;

    private Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String url() {
        return url;
    }

    public String method() {
        return method;
    }

    public static class Builder {

        private String url;
        private String method = "GET";

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder get() {
            method = "GET";
            return this;
        }

        public Request build() {
            return new Request(url, method);
        }
    }
}
