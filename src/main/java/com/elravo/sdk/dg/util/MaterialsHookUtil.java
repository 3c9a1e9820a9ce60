/*
 * Reduces a materials result to exactly one listener call, either failure or materials.
 */
package com.elravo.sdk.dg.util;

import com.elravo.api.delegate.Adn;
import com.elravo.api.delegate.IHookMaterialsListener;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class MaterialsHookUtil {

    /**
     * Hands the listener either the error or the body read as a UTF-8 JSON object; a body that
     * does not parse is a failure too.
     */
    public static void onResult(Adn adn, byte[] bytes, Exception error, IHookMaterialsListener listener) {
        // An error wins even when bytes came with it.
        if (error != null) {
            listener.onHookFailed(error);
            return;
        }
        JSONObject materials;
        try {
            // The whole body must be one JSON object; a JSON array or plain text fails here.
            materials = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            DebugLogger.log("hook materials " + adn + " -> " + e.getMessage());
            listener.onHookFailed(e);
            return;
        }
        // Reached only when the body parsed, so the listener never gets both calls.
        listener.onHookMaterials(materials);
    }
}
