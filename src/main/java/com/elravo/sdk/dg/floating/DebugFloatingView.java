/*
 * A frame layout inflated with two checkboxes and a close icon, floated as the debug bar. A
 * checkbox click writes the new state into DebugEnvoyImp, then calls notifyStateChanged on
 * FloatingManager's current control so its listener can react; the close icon hides that control.
 * setDebugEnable and setEncryptEnable also serve outside callers and keep box and setting in step.
 * applyParams is a separate path that writes arbitrary keys from a JSON string into the same
 * settings.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.elravo.sdk.debug.DebugEnvoyImp;
import com.elravo.sdk.debug.R;
import com.elravo.sdk.dg.util.DebugLogger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The floating debug bar: the debug and encrypt switches and a close control.
 */
public class DebugFloatingView extends FrameLayout {

    private final CheckBox debugSwitch;

    private final CheckBox encryptSwitch;

    public DebugFloatingView(Context context) {
        super(context);
        inflate(context, R.layout.noah_debug_top_layout, this);
        debugSwitch = findViewById(R.id.noah_cbDebugSwitch);
        encryptSwitch = findViewById(R.id.noah_cbIsNeedEncrypt);
        debugSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked is the new state and
                // the setChecked inside setDebugEnable changes nothing.
                setDebugEnable(debugSwitch.isChecked());
                FloatingManager.getInstance().getFloatingControl().notifyStateChanged();
            }
        });
        encryptSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setEncryptEnable(encryptSwitch.isChecked());
                FloatingManager.getInstance().getFloatingControl().notifyStateChanged();
            }
        });
        findViewById(R.id.noah_close_icon).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatingManager.getInstance().hide();
            }
        });
    }

    public void setDebugEnable(boolean enable) {
        debugSwitch.setChecked(enable);
        DebugEnvoyImp.getInstance().setDebugEnable(enable);
    }

    public void setEncryptEnable(boolean enable) {
        encryptSwitch.setChecked(enable);
        DebugEnvoyImp.getInstance().setEncryptRequest(enable);
    }

    /**
     * With debug on, writes each entry of the JSON object into the debug settings: a boolean as a
     * boolean, a whole number as an int, anything else as text.
     */
    public void applyParams(boolean debug, String paramJson) {
        // Debug off, a null string or an empty string writes nothing.
        if (!debug || TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(paramJson);
            DebugEnvoyImp envoy = DebugEnvoyImp.getInstance();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (value instanceof Boolean) {
                    envoy.setBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    envoy.setInt(key, (Integer) value);
                } else {
                    // A JSON null reaches here too and is stored as the text null.
                    envoy.set(key, String.valueOf(value));
                }
            }
            envoy.apply();
        } catch (JSONException e) {
            // A malformed string fails in the constructor, before any key is written or applied.
            DebugLogger.log("adb param -> malformed: " + e.getMessage());
        }
    }
}
