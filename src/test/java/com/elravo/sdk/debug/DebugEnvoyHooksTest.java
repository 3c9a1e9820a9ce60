/*
 * Robolectric tests of the envoy's hooks, which rewrite ad tasks, request bodies and mediation
 * responses in place. Each test starts from a fresh envoy with debug on, a slot key override and
 * ad type "2". It then changes settings through setters and calls apply before running a hook,
 * since the tests show settings reach the hooks and storage only after apply. Turning debug off
 * shows the hooks falling back to the original values.
 */
package com.elravo.sdk.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elravo.api.SdkConfig;
import com.elravo.remote.ShellAdTask;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DebugEnvoyHooksTest {

    /**
     * Base of the mock URLs the envoy builds; the expected URLs add a path and a ?_tag= value.
     */
    private static final String MOCK = "https://mock-api.example/mock/noah_sdk/";

    /**
     * Holds "sdk-key", which appKeyOverrideAndRestore expects to get back.
     */
    private final SdkConfig sdkConfig = new SdkConfig("sdk-key");
    private DebugEnvoyImp envoy;

    @Before
    public void setUp() throws Exception {
        envoy = EnvoyTestSupport.start(sdkConfig, null);
        envoy.setSlotKeySwitch(true);
        envoy.setAdTypeSwitch(true);
        envoy.setAdType("2");
        envoy.setSlotKey("debug-slot");
        // apply commits the switches, ad type and slot key that the hooks read.
        envoy.apply();
    }

    /**
     * The task starts with slot key "origin", so getting "origin" back means the hook did not
     * replace it.
     */
    private String hookedSlotKey(int adCallerType, String sceneName) {
        ShellAdTask task = new ShellAdTask(adCallerType, "origin", sceneName);
        envoy.hookSlotKey(task);
        return task.getSlotKey();
    }

    /**
     * Under V1 the override needs the ad type switch on and a caller type equal to the set ad type
     * "2"; type 3 keeps its own key.
     */
    @Test
    public void slotKeyV1NeedsTheAdType() {
        envoy.setVersion("V1");
        assertEquals("debug-slot", hookedSlotKey(2, "home"));
        assertEquals("origin", hookedSlotKey(3, "home"));
        envoy.setAdTypeSwitch(false);
        envoy.apply();
        assertEquals("origin", hookedSlotKey(2, "home"));
    }

    /**
     * Under V2 with no scene list, every scene is replaced; once a list is set, only listed scenes
     * are, whatever the caller type.
     */
    @Test
    public void slotKeyV2FollowsSceneNames() {
        envoy.setVersion("V2");
        assertEquals("debug-slot", hookedSlotKey(2, "feed"));
        envoy.setSceneNames("[\"home\"]");
        envoy.apply();
        assertEquals("debug-slot", hookedSlotKey(3, "home"));
        assertEquals("origin", hookedSlotKey(2, "feed"));
        // setDebugEnable takes effect without apply.
        envoy.setDebugEnable(false);
        assertEquals("origin", hookedSlotKey(3, "home"));
    }

    /**
     * The real-time URL needs its switch and a tag and is filled even while the mock switch is
     * off; the config URL appears only once the mock switch is on.
     */
    @Test
    public void mockAndRealTimeUrls() {
        envoy.setVersion("V2");
        envoy.setSpMock("abc");
        envoy.setMockValue("t1");
        envoy.setFlag(DebugEnvoyImp.REALTIME_CONFIG_SWITCH_KEY, true);
        envoy.set(DebugEnvoyImp.MOCK_REAL_TIME_CONFIG_KEY, "rt");
        envoy.apply();
        ShellAdTask task = new ShellAdTask(2, "origin", "home");
        envoy.hookMockkUrl(task);
        assertNull("mock switch off", task.getRequestInfo().debugFetchConfigUrl);
        assertEquals(MOCK + "realtime_config?_tag=rt", task.getRequestInfo().debugFetchConfigRealTimeUrl);

        envoy.setMockSwitch(true);
        envoy.apply();
        envoy.hookMockkUrl(task);
        assertEquals(MOCK + "abc?_tag=t1", task.getRequestInfo().debugFetchConfigUrl);
        // A task of caller type 3 gets no mock config URL under the same settings.
        ShellAdTask otherType = new ShellAdTask(3, "origin", "home");
        envoy.hookMockkUrl(otherType);
        assertNull(otherType.getRequestInfo().debugFetchConfigUrl);
    }

    /**
     * One adn entry; the assertions treat state 0 as shut off and 1 as on.
     */
    private static JSONObject adn(String id, String pid, int state) throws Exception {
        return new JSONObject().put("adn_id", id).put("placement_id", pid).put("state", state);
    }

    /**
     * One slot, one mediation, four adns: index 0 (id 1, p1, off), 1 (id 2, p2), 2 (id 3, p3), 3
     * (id 1, p4), plus sdk_configs {a: x} and global_config {g: "1"}. Id 1 appears twice so win
     * rules can be checked on first and every match.
     */
    private static JSONObject mediationData() throws Exception {
        JSONArray adns = new JSONArray().put(adn("1", "p1", 0)).put(adn("2", "p2", 1))
                .put(adn("3", "p3", 1)).put(adn("1", "p4", 1));
        JSONObject slot = new JSONObject().put("mediations", new JSONArray().put(new JSONObject().put("adns", adns)))
                .put("sdk_configs", new JSONObject().put("a", "x"));
        return new JSONObject().put("slot_configs", new JSONArray().put(slot))
                .put("global_config", new JSONObject().put("g", "1"));
    }

    private static JSONObject adnAt(JSONObject data, int i) {
        return data.optJSONArray("slot_configs").optJSONObject(0).optJSONArray("mediations").optJSONObject(0)
                .optJSONArray("adns").optJSONObject(i);
    }

    /**
     * Shielding id 2 and pid p3 turns entries 1 and 2 off. The win rule for id 1 turns entry 0 on
     * with price 2000, rerank_priority 1 and the new pid. The global value " 2 " comes back
     * trimmed to "2".
     */
    @Test
    public void mediationDataShieldWinAndSspOverrides() throws Exception {
        envoy.addShieldAdn("2");
        envoy.addShieldPid("p3");
        envoy.setWinAdnSwitch(true);
        envoy.setWinAdnId("1");
        envoy.setWinPid("win-pid");
        envoy.set(DebugEnvoyImp.SSP_BODY_MOCK_KEY, "1");
        envoy.set(DebugEnvoyImp.GLOBAL_CONFIG_CHANGE_KEY, "{\"g\":\" 2 \"}");
        envoy.set(DebugEnvoyImp.SDK_CONFIG_CHANGE_KEY, "{\"a\":\"y\"}");
        envoy.apply();
        JSONObject data = mediationData();
        envoy.hookMediationData(data);

        assertEquals(1, adnAt(data, 0).getInt("state"));
        assertEquals(0, adnAt(data, 1).getInt("state"));
        assertEquals(0, adnAt(data, 2).getInt("state"));
        assertEquals("win-pid", adnAt(data, 0).getString("placement_id"));
        assertEquals(2000, adnAt(data, 0).getInt("price"));
        assertEquals(1, adnAt(data, 0).getInt("rerank_priority"));
        assertEquals("only the first winner gets the pid", "p4", adnAt(data, 3).getString("placement_id"));
        assertEquals("2", data.getJSONObject("global_config").getString("g"));
        assertEquals("y", data.getJSONArray("slot_configs").getJSONObject(0).getJSONObject("sdk_configs").getString("a"));
        // The stored original response already holds the win rule's price, so it is saved after
        // hooking.
        assertTrue(envoy.get(DebugEnvoyImp.MEDIATION_RESPONSE_ORIGINAL_KEY).contains("\"price\":2000"));

        // With debug off, applyDebugConfig turns shielded entries of the same object back on and
        // empties the in-memory list, but the stored list string stays "2".
        envoy.setDebugEnable(false);
        envoy.applyDebugConfig();
        assertEquals("debug off lifts the shields", 1, adnAt(data, 1).getInt("state"));
        assertTrue(envoy.getShieldAdns().isEmpty());
        assertEquals("2", envoy.get("key_debug_shield_adn"));
    }

    /**
     * Without a win pid, every id 1 entry gets price 2000, including the last one, and placement
     * ids are left as they were.
     */
    @Test
    public void winRuleWithoutPidRaisesEveryMatch() throws Exception {
        envoy.setWinAdnSwitch(true);
        envoy.setWinAdnId("1");
        envoy.apply();
        JSONObject data = mediationData();
        envoy.hookMediationData(data);
        assertEquals(2000, adnAt(data, 3).getInt("price"));
        assertEquals("p1", adnAt(data, 0).getString("placement_id"));
    }

    /**
     * With the body mock on, the stored body is merged key by key: its keys overwrite or add, and
     * other keys stay. The body before merging is saved as the original, and an unparsable stored
     * body leaves the request untouched.
     */
    @Test
    public void mediationRequestBodyOverrides() throws Exception {
        envoy.setVersion("V2");
        envoy.set(DebugEnvoyImp.MEDIATION_BODY_MOCK_KEY, "1");
        envoy.set(DebugEnvoyImp.MEDIATION_REQUEST_BODY_KEY, "{\"slot\":\"new\",\"extra\":{\"k\":1}}");
        envoy.apply();
        JSONObject body = new JSONObject().put("slot", "old").put("keep", 1);
        envoy.hookMediationRequestBody(body);
        assertEquals("new", body.getString("slot"));
        assertEquals(1, body.getJSONObject("extra").getInt("k"));
        assertEquals(1, body.getInt("keep"));
        assertEquals("{\"slot\":\"old\",\"keep\":1}", envoy.get(DebugEnvoyImp.MEDIATION_REQUEST_BODY_ORIGINAL_KEY));

        envoy.set(DebugEnvoyImp.MEDIATION_REQUEST_BODY_KEY, "{broken");
        envoy.apply();
        JSONObject untouched = new JSONObject().put("slot", "old");
        envoy.hookMediationRequestBody(untouched);
        assertEquals("old", untouched.getString("slot"));
    }

    /**
     * Shield edits and the hooked template stay in memory until apply writes them, the list joined
     * by commas in the order added.
     */
    @Test
    public void shieldListsAndTemplateAreWrittenOnceApplied() throws Exception {
        envoy.addShieldAdn("a");
        envoy.addShieldAdn("b");
        JSONObject template = new JSONObject().put("id", 11);
        envoy.hookTemplate(template);
        assertEquals("", envoy.get("key_debug_shield_adn"));
        assertEquals("", envoy.get("key_sp_template"));
        envoy.apply();
        assertEquals("a,b", envoy.get("key_debug_shield_adn"));
        assertEquals("{\"id\":11}", envoy.get("key_sp_template"));
        envoy.removeShieldAdn("a");
        envoy.apply();
        assertEquals("b", envoy.get("key_debug_shield_adn"));
        // assertEquals on JSONObject compares identity, so the very object that was hooked is
        // kept.
        assertEquals(template, envoy.getHookTemplate());
    }

    /**
     * updateAppKey changes SdkConfig at once; restoreAppKey brings back the key from before the
     * first override, not the previous override.
     */
    @Test
    public void appKeyOverrideAndRestore() {
        envoy.updateAppKey("debug-key");
        assertEquals("debug-key", sdkConfig.getAppKey());
        envoy.apply();
        envoy.updateAppKey("second-key");
        envoy.apply();
        envoy.restoreAppKey();
        assertEquals("sdk-key", sdkConfig.getAppKey());
    }

    /**
     * Each step is a newline, a date, a time and the message; fetching with true returns the trace
     * and clears it. Steps recorded while debug is off are dropped, not kept for later.
     */
    @Test
    public void processTrace() {
        envoy.recordAdProcessDebugInfo("s1", "request");
        envoy.recordAdProcessDebugInfo("s1", "render");
        String trace = envoy.fetchAdProcessDebugInfo("s1", false);
        assertTrue(trace, trace.matches("\n\\d{4}-\\d\\d-\\d\\d [\\d:.]+ request\n\\d{4}-\\d\\d-\\d\\d [\\d:.]+ render"));
        assertEquals(trace, envoy.fetchAdProcessDebugInfo("s1", true));
        assertNull(envoy.fetchAdProcessDebugInfo("s1", false));

        envoy.setDebugEnable(false);
        envoy.recordAdProcessDebugInfo("s2", "request");
        envoy.setDebugEnable(true);
        assertNull(envoy.fetchAdProcessDebugInfo("s2", false));
    }

    /**
     * The toast text is slot and adn name joined by "::"; idling the main looper three seconds
     * lets a posted toast run.
     */
    @Test
    public void adnToastOnlyWithDebugOn() {
        envoy.setDebugEnable(false);
        envoy.toastAdnShow("slot", "tencent");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ShadowToast.shownToastCount());

        envoy.setDebugEnable(true);
        envoy.toastAdnShow("slot", "tencent");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("slot::tencent", ShadowToast.getTextOfLatestToast());
    }
}
