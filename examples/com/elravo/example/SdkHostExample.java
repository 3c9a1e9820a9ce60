/*
 * Drives the SDK's debug module end to end under Robolectric. SdkDebugEnvoy is initialised with a
 * shell ad context that holds the mediation JSON. DebugEnvoyImp is then configured directly and
 * applied before any hook runs. A task and a copy of the mediation pass through the envoy's hooks,
 * and the results are printed. Last, NoahAdnActivity is launched with adb-style extras, and the
 * stored settings are printed so they can be compared with the ones set here.
 */
package com.elravo.example;

import android.app.Application;
import android.content.Intent;

import com.elravo.api.SdkConfig;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.remote.ShellAdContext;
import com.elravo.remote.ShellAdTask;
import com.elravo.sdk.debug.DebugEnvoyImp;
import com.elravo.sdk.debug.NoahAdnActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad SDK's and adb's part, under Robolectric: loads the debug module, runs an ad task and
 * mediation data through its hooks, then starts the debug screen as adb would. Run by name (README).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkHostExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One slot with one mediation of two adns, ids 1 and 2, both with state 1; id 2 is the one
        // shielded below.
        JSONObject mediation = new JSONObject("{\"slot_configs\":[{\"mediations\":[{\"adns\":["
                + "{\"adn_id\":\"1\",\"placement_id\":\"p1\",\"state\":1},"
                + "{\"adn_id\":\"2\",\"placement_id\":\"p2\",\"state\":1}]}]}]}");
        SdkDebugEnvoy envoy = SdkDebugEnvoy.getInstance();
        envoy.init(new ShellAdContext(app, mediation, new SdkConfig("demo-app-key")));

        DebugEnvoyImp debug = DebugEnvoyImp.getInstance();
        debug.setDebugEnable(true);
        debug.setSlotKeySwitch(true);
        debug.setAdTypeSwitch(true);
        debug.setAdType("2");
        debug.setSlotKey("debug-slot");
        debug.setMockSwitch(true);
        debug.setSpMock("abc");
        debug.setMockValue("t1");
        // Same id as the second adn above, so the printed mediation is where its effect can be
        // checked.
        debug.addShieldAdn("2");
        debug.apply();

        ShellAdTask task = new ShellAdTask(2, "app-slot", "home");
        envoy.hookSlotKey(task);
        envoy.hookMockkUrl(task);
        System.out.println("slot key: " + task.getSlotKey());
        System.out.println("config url: " + task.getRequestInfo().debugFetchConfigUrl);
        System.out.println("real-time config url: " + task.getRequestInfo().debugFetchConfigRealTimeUrl);

        // Copied through its text, so the hook edits a separate object and the mediation held by
        // the context stays as built.
        JSONObject data = new JSONObject(mediation.toString());
        envoy.hookMediationData(data);
        System.out.println("mediation: " + data);

        Intent adb = new Intent(app, NoahAdnActivity.class)
                .putExtra("adb_debug", "1")
                .putExtra("adb_param", "{\"key_debug_slot_key\":\"from-adb\",\"key_debug_sp_ad_type\":\"3\"}");
        // setup takes the activity through create, start and resume, so whatever it does with the
        // extras has run before the next line reads the settings.
        Robolectric.buildActivity(NoahAdnActivity.class, adb).setup();
        System.out.println("stored: debug=" + debug.isDebugEnable() + " encrypt=" + debug.isEncryptRequest()
                + " slot key=" + debug.getSlotKey() + " ad type=" + debug.getAdType());
    }
}
