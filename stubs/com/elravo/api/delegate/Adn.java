// Stand-in for the ad SDK (not to be had here): the ad networks that its debug module names.
package com.elravo.api.delegate;

public enum Adn {
    TENCENT("tencent"),
    PANGOLIN("pangolin");

    private final String tag;

    Adn(String tag) {
        this.tag = tag;
    }

    /**
     * The mock API's hook-materials answer for this adn.
     */
    public String getHookUrl() {
        return "https://mock-api.example/mock/noah_sdk/hook_materials?_tag=" + tag;
    }
}
