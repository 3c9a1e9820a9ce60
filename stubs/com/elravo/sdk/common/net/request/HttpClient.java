// Stand-in for the ad SDK's HTTP client (not to be had here): a plain GET through
// HttpURLConnection, off the caller's thread. The system property "elravo.net.host.<host>" maps a
// host to a base URL on this machine (for example elravo.net.host.mock-api.example pointing at a
// local server), since the mock API can't be reached here.
package com.elravo.sdk.common.net.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpClient {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public Call newCall(Request request) {
        return new Call(request);
    }

    public static class Call {

        private final Request request;

        Call(Request request) {
            this.request = request;
        }

        /**
         * The callback runs on a worker thread: a 2xx answer goes to onResponse, any other status
         * or an I/O error to onFailure.
         */
        public void enqueue(final HttpCallback callback) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    Response response;
                    try {
                        response = execute();
                    } catch (IOException e) {
                        callback.onFailure(request, new NetException(e.toString()));
                        return;
                    }
                    if (response.code() / 100 != 2) {
                        callback.onFailure(request, new NetException("HTTP " + response.code()));
                    } else {
                        callback.onResponse(response);
                    }
                }
            });
        }

        private Response execute() throws IOException {
            URL url = new URL(request.url());
            String base = System.getProperty("elravo.net.host." + url.getHost());
            if (base != null) {
                url = new URL(base + url.getFile());
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setRequestMethod(request.method());
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                }
                return new Response(code, body.toByteArray());
            } finally {
                connection.disconnect();
            }
        }
    }
}
