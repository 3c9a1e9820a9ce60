/*
 * Robolectric tests of NoahAdnActivity, which reads adb extras into the envoy and shows the debug
 * floating panel. They also cover the trigger float that init puts over the resumed activity. Each
 * test starts a fresh envoy with debug on, and tearDown destroys any activity the test launched.
 */
package com.elravo.sdk.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;


import com.elravo.api.SdkConfig;
import com.elravo.sdk.dg.floating.DebugTriggerFloat;
import com.elravo.sdk.dg.floating.FloatingManager;
import com.elravo.sdk.dg.floating.core.FloatWindow;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NoahAdnActivityTest {

    private DebugEnvoyImp envoy;
    private ActivityController<NoahAdnActivity> controller;

    @Before
    public void setUp() throws Exception {
        envoy = EnvoyTestSupport.start(new SdkConfig("sdk-key"), null);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Extras come as alternating keys and values, so the count must be even; setup drives the
     * activity to resumed.
     */
    private NoahAdnActivity launch(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoahAdnActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        controller = Robolectric.buildActivity(NoahAdnActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Looks inside the floating panel's content, not the activity's own layout.
     */
    private static View floatingView(int id) {
        return FloatingManager.getInstance().getFloatingControl().getContentView().findViewById(id);
    }

    /**
     * adb_debug "1" with adb_param JSON turns debug on even when it was off and stores each key in
     * the JSON.
     */
    @Test
    public void adbParamsAreStoredWithDebugOn() {
        envoy.setDebugEnable(false);
        NoahAdnActivity activity = launch("adb_debug", "1",
                "adb_param", "{\"key_debug_slot_key\":\"from-adb\",\"key_debug_sw_slot_key\":true,\"key_debug_traffic_type\":3}");
        assertFalse(activity.isFinishing());
        assertTrue(FloatingManager.getInstance().getFloatingControl().isShowing());
        assertTrue(envoy.isDebugEnable());
        assertFalse("params without adb_enc turn encryption off", envoy.isEncryptRequest());
        assertEquals("from-adb", envoy.getSlotKey());
        assertTrue(envoy.isSlotKeySwitchEnabled());
        assertEquals(3, envoy.getTrafficType());
    }

    /**
     * Unparsable adb_param is ignored, so the slot key stays null.
     */
    @Test
    public void malformedParamsChangeNothing() {
        launch("adb_debug", "1", "adb_param", "{broken");
        assertNull(envoy.getSlotKey());
    }

    @Test
    public void adbJustFinishesOnceShown() {
        assertTrue(launch("adb_just", "1").isFinishing());
    }

    /**
     * With no extras the panel's checkboxes show the stored debug and encryption flags.
     */
    @Test
    public void noExtrasTakesTheStoredFlags() {
        envoy.setEncryptRequest(false);
        NoahAdnActivity activity = launch();
        assertFalse(activity.isFinishing());
        assertTrue(((CheckBox) floatingView(R.id.noah_cbDebugSwitch)).isChecked());
        assertFalse(((CheckBox) floatingView(R.id.noah_cbIsNeedEncrypt)).isChecked());
    }

    /**
     * Reset without init leaves no ad context, and the activity then finishes at once.
     */
    @Test
    public void contextNotReadyFinishesAtOnce() throws Exception {
        EnvoyTestSupport.reset();
        assertTrue(launch("adb_debug", "1").isFinishing());
    }

    /**
     * Checkbox clicks change the envoy's flags at once; the close icon hides the panel and
     * finishes the activity.
     */
    @Test
    public void togglesStoreAndCloseFinishes() {
        NoahAdnActivity activity = launch("adb_debug", "1", "adb_enc", "1");
        assertTrue(envoy.isEncryptRequest());
        floatingView(R.id.noah_cbDebugSwitch).performClick();
        assertFalse(envoy.isDebugEnable());
        floatingView(R.id.noah_cbIsNeedEncrypt).performClick();
        assertFalse(envoy.isEncryptRequest());
        floatingView(R.id.noah_close_icon).performClick();
        assertFalse(FloatingManager.getInstance().getFloatingControl().isShowing());
        assertTrue(activity.isFinishing());
    }

    /**
     * Calling init again shows the trigger float over the next resumed activity once the looper
     * idles. Dismissing detaches its view, and releaseFloat drops the window.
     */
    @Test
    public void initShowsTheTriggerFloatOverTheResumedActivity() {
        envoy.init(envoy.getAdContext());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        FloatWindow window = DebugTriggerFloat.getInstance().getFloatWindow();
        assertTrue(window.isShowing());
        assertTrue(window.getView().isAttachedToWindow());
        assertEquals(activity, window.getView().getContext());

        envoy.dismissTriggerFloat();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.getView().isAttachedToWindow());
        envoy.releaseFloat();
        assertNull(DebugTriggerFloat.getInstance().getFloatWindow());
    }
}
