/*
 * Both entry points build a URL and share one request path: query fills a format template, while
 * queryForKey lets DebugEnvoyImp build the mock URL for a flag the caller gives. request sends a
 * GET and reduces success or failure to one boolean. answer hands that boolean to
 * ThreadUtils.postDelayed rather than calling back from inside the HTTP callback.
 */
package com.elravo.sdk.dg.util;

import com.elravo.baseutil.ThreadUtils;
import com.elravo.sdk.common.net.request.HttpCallback;
import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.NetException;
import com.elravo.sdk.common.net.request.Request;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.debug.DebugEnvoyImp;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Asks the mock API for a debug flag: the answer is a JSON object whose boolean "enable" goes to
 * the callback on the main thread. Any failure answers false.
 */
public final class DebugFlagUtil {

    private static final String CONFIG_ID = "debug_flag";

    public static void query(String urlTemplate, DebugEnvoyImp.Callback<Boolean> callback) {
        // The template needs string slots for the config id debug_flag and the fixed flag debug,
        // in that order.
        request(String.format(urlTemplate, CONFIG_ID, "debug"), callback);
    }

    public static void queryForKey(String flag, DebugEnvoyImp.Callback<Boolean> callback) {
        request(DebugEnvoyImp.getInstance().buildMockUrl(CONFIG_ID, flag), callback);
    }

    private static void request(String url, final DebugEnvoyImp.Callback<Boolean> callback) {
        Request request = Request.newBuilder().url(url).get().build();
        new HttpClient().newCall(request).enqueue(new HttpCallback() {
            @Override
            public void onFailure(Request request, NetException error) {
                DebugLogger.log("debug flag -> " + error.getMessage());
                answer(callback, false);
            }

            @Override
            public void onResponse(Response response) {
                boolean enable = false;
                try {
                    // optBoolean yields false for a missing key and also accepts the string true;
                    // an unreadable body or bad JSON leaves the value false.
                    enable = new JSONObject(new String(response.body().bytes(), StandardCharsets.UTF_8)).optBoolean("enable");
                } catch (Exception e) {
                    DebugLogger.log("debug flag -> " + e.getMessage());
                }
                answer(callback, enable);
            }
        });
    }

    private static void answer(final DebugEnvoyImp.Callback<Boolean> callback, final boolean enable) {
        // Posted with zero delay, so the callback runs later rather than within this call.
        ThreadUtils.postDelayed(0, new Runnable() {
            @Override
            public void run() {
                callback.onResult(enable);
            }
        }, 0);
    }
}
