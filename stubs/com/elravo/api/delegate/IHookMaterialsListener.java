// Stand-in for the ad SDK (not to be had here): how the SDK takes hooked ad materials.
package com.elravo.api.delegate;

import org.json.JSONObject;

public interface IHookMaterialsListener {

    void onHookMaterials(JSONObject materials);

    void onHookFailed(Exception error);
}
