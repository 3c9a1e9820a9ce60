/*
 * Hosts the debug floating window. On creation it finishes at once unless DebugEnvoyImp reports
 * its context ready. Otherwise it takes the debug and encryption flags from intent extras, or from
 * DebugEnvoyImp's stored settings when there are no extras. It initialises FloatingManager with
 * this activity, passes the flags to the DebugFloatingView and shows the floating control. Its
 * listener applies the param JSON once the view is shown and finishes the activity when the view
 * closes. onResume finishes if the control is no longer showing, and onDestroy hides every panel
 * and releases some of them depending on the debug and log settings.
 */
package com.elravo.sdk.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.elravo.sdk.dg.floating.DebugFloatingView;
import com.elravo.sdk.dg.floating.DebugPanel;
import com.elravo.sdk.dg.floating.DebugPanelV2;
import com.elravo.sdk.dg.floating.DetailPanel;
import com.elravo.sdk.dg.floating.FloatingManager;
import com.elravo.sdk.dg.floating.InfoPanel;
import com.elravo.sdk.dg.floating.LogPanel;
import com.elravo.sdk.dg.floating.ToolPanel;
import com.elravo.sdk.dg.floating.core.FloatingControl;
import com.elravo.sdk.dg.floating.core.FloatingStateListener;
import com.elravo.sdk.dg.util.DebugLogger;

public class NoahAdnActivity extends Activity {

    /**
     * Names of the string intent extras read in init; for the debug, encryption and finish extras
     * only the value "1" means on.
     */
    private final String debugKey = "adb_debug";
    private final String encryptKey = "adb_enc";
    private final String paramKey = "adb_param";
    private final String finishKey = "adb_just";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Leaves before any window or floating setup is done.
        if(!DebugEnvoyImp.getInstance().isContextReady()){
            finish();
            return;
        }
        Window window = getWindow();
        if (window != null) {
            // Pans the window instead of resizing it when the keyboard opens, and keeps the
            // keyboard hidden at start.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        init();
    }

    private void init() {
        boolean debugFlag;
        boolean encryptFlag;
        String paramJson = "";
        boolean finishFlag = false;

        Intent intent = getIntent();
        // With no extras, both flags come from stored settings, paramJson stays empty and
        // finishFlag stays false.
        if(intent == null || intent.getExtras() == null){
            debugFlag = DebugEnvoyImp.getInstance().isDebugEnable();
            encryptFlag = DebugEnvoyImp.getInstance().isEncryptRequest();
        }else {
            FloatingControl floatingControl = FloatingManager.getInstance().getFloatingControl();
            // An already showing control loses its old listener and is hidden before it is set up
            // again below.
            if(floatingControl != null && floatingControl.isShowing()) {
                floatingControl.setListener(null);
                floatingControl.hide();
            }
            String debug = intent.getStringExtra(debugKey);
            String encrypt = intent.getStringExtra(encryptKey);
            paramJson = intent.getStringExtra(paramKey);
            DebugLogger.log("adb param -> paramJson: " + paramJson);
            // An explicit debug extra wins, and any non-empty value other than "1" turns debug
            // off. Without it, a non-empty param JSON turns debug on; for example, adb_param set
            // and adb_debug absent gives true.
            if(!TextUtils.isEmpty(debug)){
                debugFlag = "1".equals(debug);
            }else {
                debugFlag = !TextUtils.isEmpty(paramJson) || DebugEnvoyImp.getInstance().isDebugEnable();
            }

            DebugLogger.log("adb param -> debugEnable: " + debugFlag);

            if(!TextUtils.isEmpty(encrypt)){
                encryptFlag = "1".equals(encrypt);
            }else {
                // Params without an explicit flag force encryption off. With neither, it follows
                // the stored encryption setting.
                if(!TextUtils.isEmpty(paramJson)){
                    encryptFlag = false;
                }else {
                    encryptFlag = DebugEnvoyImp.getInstance().isEncryptRequest();
                }
            }

            DebugLogger.log("adb param -> encryptEnable: " + encryptFlag);

            // A missing extra gives null, which is not "1", so the activity stays open.
            finishFlag = "1".equals(intent.getStringExtra(finishKey));

            DebugLogger.log("adb param -> toFinish: " + finishFlag);
        }

        // Final copies for capture by the anonymous listener, since paramJson and finishFlag are
        // reassigned above.
        final String paramJson_ = paramJson;
        final boolean finishFlag_ = finishFlag;

        // The manager must be initialised with this activity before its control is fetched, and
        // the flags are set on the view before show.
        FloatingManager.getInstance().init(NoahAdnActivity.this);
        FloatingControl floatingControl = FloatingManager.getInstance().getFloatingControl();
        final DebugFloatingView floating = (DebugFloatingView) floatingControl.getContentView();
        floating.setDebugEnable(debugFlag);
        floating.setEncryptEnable(encryptFlag);
        floatingControl.setListener(new FloatingStateListener() {
            @Override
            public void onShown(FloatingControl iFloatingControl) {
                // The params are applied only after the view is shown; finishing here runs
                // onDestroy, which hides the panels and the floating manager.
                floating.applyParams(debugFlag, paramJson_);
                if(finishFlag_) {
                    NoahAdnActivity.this.finish();
                }
            }

            @Override
            public void onClosed(FloatingControl iFloatingControl) {
                // The listener detaches itself before the activity finishes.
                iFloatingControl.setListener(null);
                NoahAdnActivity.this.finish();
            }

            @Override
            public void onStateChanged(FloatingControl iFloatingControl) {
            }
        });
        floatingControl.show(NoahAdnActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingControl floatingControl = FloatingManager.getInstance().getFloatingControl();
        // Finishes when the user returns here and the floating window is gone; a null control
        // leaves the activity open.
        if(floatingControl != null && !floatingControl.isShowing())
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The V2 setting picks which debug panel singleton is hidden here and released below.
        if(DebugEnvoyImp.getInstance().isV2Version()){
            DebugPanelV2.getInstance().hide();
        }else {
            DebugPanel.getInstance().hide();
        }

        DetailPanel.getInstance().hide();
        InfoPanel.getInstance().hide();
        LogPanel.getInstance().hide();
        ToolPanel.getInstance().hide();

        FloatingManager.getInstance().hide();

        // The debug panel is released only while debug is disabled, but the tool panel is always
        // released.
        if(!DebugEnvoyImp.getInstance().isDebugEnable()) {
            if(DebugEnvoyImp.getInstance().isV2Version()){
                DebugPanelV2.getInstance().release();
            }else {
                DebugPanel.getInstance().release();
            }
        }
        ToolPanel.getInstance().release();
        // The log panel is only released while logging is disabled.
        if(!DebugEnvoyImp.getInstance().isLogEnable())
            LogPanel.getInstance().release();
    }
}
