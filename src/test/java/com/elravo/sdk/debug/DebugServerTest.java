/*
 * Robolectric tests of the envoy's network queries, its cached flags and small helpers. setUp
 * starts a server on a free loopback port, maps the mock host to it through a system property,
 * then starts a fresh envoy with debug on. tearDown stops the server and clears the property. The
 * server answers from a map keyed by path and query, and gives 500 with no body for anything
 * missing. Results arrive on other threads or the main looper, so tests wait on a latch or idle
 * the looper.
 */
package com.elravo.sdk.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elravo.api.SdkConfig;
import com.elravo.api.delegate.Adn;
import com.elravo.api.delegate.IHookMaterialsListener;
import com.elravo.sdk.common.net.request.NetException;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mock API's answers come from a server on this machine, which the SDK's HTTP client is
 * pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugServerTest {

    /**
     * Path plus query to response body; tests fill and clear it between calls.
     */
    private final Map<String, String> answers = new HashMap<>();
    private HttpServer server;
    private DebugEnvoyImp envoy;

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the system choose a free port, read back below for the property.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String answer = answers.get(exchange.getRequestURI().toString());
            byte[] body = (answer == null ? "" : answer).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer no body follows, which is used for the empty 500
            // answer.
            exchange.sendResponseHeaders(answer == null ? 500 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("elravo.net.host.mock-api.example",
                "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort());
        envoy = EnvoyTestSupport.start(new SdkConfig("sdk-key"), null);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("elravo.net.host.mock-api.example");
    }

    /**
     * Records either the materials or the error; the latch opens on whichever comes first.
     */
    private static class Materials implements IHookMaterialsListener {
        final CountDownLatch done = new CountDownLatch(1);
        JSONObject materials;
        Exception error;

        @Override
        public void onHookMaterials(JSONObject materials) {
            this.materials = materials;
            done.countDown();
        }

        @Override
        public void onHookFailed(Exception error) {
            this.error = error;
            done.countDown();
        }
    }

    /**
     * A tencent request returns the server's JSON, and a 500 becomes a NetException with no
     * materials. For pangolin no callback runs within 300 ms even though an answer exists.
     */
    @Test
    public void hookMaterialsForTencent() throws Exception {
        answers.put("/mock/noah_sdk/hook_materials?_tag=tencent", "{\"title\":\"广告\"}");
        Materials listener = new Materials();
        envoy.hookMaterials(Adn.TENCENT, listener);
        assertTrue(listener.done.await(5, TimeUnit.SECONDS));
        assertEquals("广告", listener.materials.getString("title"));

        answers.clear();
        Materials failed = new Materials();
        envoy.hookMaterials(Adn.TENCENT, failed);
        assertTrue(failed.done.await(5, TimeUnit.SECONDS));
        assertTrue(failed.error instanceof NetException);
        assertNull(failed.materials);

        answers.put("/mock/noah_sdk/hook_materials?_tag=pangolin", "{}");
        Materials none = new Materials();
        envoy.hookMaterials(Adn.PANGOLIN, none);
        assertFalse(none.done.await(300, TimeUnit.MILLISECONDS));
    }

    /**
     * Polls up to 500 times, 10 ms apart, idling the main looper so a result posted there arrives;
     * null after about 5 s. The key query uses tag "other", the plain one "debug".
     */
    private Boolean flag(boolean forKey) throws InterruptedException {
        AtomicReference<Boolean> result = new AtomicReference<>();
        if (forKey) {
            envoy.queryDebugFlagForKey("other", result::set);
        } else {
            envoy.queryDebugFlag(result::set);
        }
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    /**
     * enable false, a non-JSON body and a server error all answer false; with debug off,
     * queryDebugFlag answers false before any idling.
     */
    @Test
    public void debugFlagQueries() throws Exception {
        answers.put("/mock/noah_sdk/debug_flag?_tag=debug", "{\"enable\":true}");
        answers.put("/mock/noah_sdk/debug_flag?_tag=other", "{\"enable\":false}");
        assertEquals(true, flag(false));
        assertEquals(false, flag(true));
        answers.put("/mock/noah_sdk/debug_flag?_tag=other", "not json");
        assertEquals(false, flag(true));
        answers.clear();
        assertEquals("a server error answers false", false, flag(false));

        answers.put("/mock/noah_sdk/debug_flag?_tag=debug", "{\"enable\":true}");
        envoy.setDebugEnable(false);
        AtomicReference<Boolean> result = new AtomicReference<>();
        envoy.queryDebugFlag(result::set);
        assertEquals("debug off answers at once", false, result.get());
    }

    /**
     * Test mode follows whether the stored server URL is non-empty, and is off whenever debug is
     * off.
     */
    @Test
    public void hcNativeTestModeFollowsTheCachedServerUrl() {
        envoy.setHcNativeTestServerUrl("http://hc.test");
        assertTrue(envoy.isEnableHCNativeTestMode());
        envoy.setHcNativeTestServerUrl("");
        assertFalse(envoy.isEnableHCNativeTestMode());
        envoy.setHcNativeTestServerUrl("http://hc.test");
        envoy.setDebugEnable(false);
        assertFalse(envoy.isEnableHCNativeTestMode());
    }

    /**
     * The accessor's value stays cached until increment; setValue writes through to both the
     * accessor and the cache.
     */
    @Test
    public void versionedValueReloadsAfterIncrement() {
        final String[] stored = {"a"};
        VersionedValue<String> value = new VersionedValue<String>() {
            @Override
            public ValueAccessor<String> createAccessor() {
                return new ValueAccessor<String>() {
                    @Override
                    public void setValue(String v) {
                        stored[0] = v;
                    }

                    @Override
                    public String getValue() {
                        return stored[0];
                    }
                };
            }
        };
        assertEquals("a", value.getValue());
        stored[0] = "b";
        assertEquals("cached", "a", value.getValue());
        value.increment();
        assertEquals("b", value.getValue());
        value.setValue("c");
        assertEquals("c", stored[0]);
        assertEquals("c", value.getValue());
    }

    /**
     * True only with debug on and a numeric win adn id equal to the price; a non-numeric id gives
     * false.
     */
    @Test
    public void winAdnSetPrice() {
        envoy.setWinAdnId("1500");
        envoy.apply();
        assertTrue(envoy.isWinAdnSetPrice(1500));
        assertFalse(envoy.isWinAdnSetPrice(1000));
        envoy.setWinAdnId("tencent");
        envoy.apply();
        assertFalse(envoy.isWinAdnSetPrice(1500));
        envoy.setDebugEnable(false);
        envoy.setWinAdnId("1500");
        envoy.apply();
        assertFalse(envoy.isWinAdnSetPrice(1500));
    }

    /**
     * fromId inverts getId for every constant and gives null for 2; toString is the id, a colon
     * and the name.
     */
    @Test
    public void templateTypeFromId() {
        for (TemplateType type : TemplateType.values()) {
            assertEquals(type, TemplateType.fromId(type.getId()));
        }
        assertNull(TemplateType.fromId(2));
        assertEquals("11:电视1", TemplateType.TV1.toString());
    }
}
