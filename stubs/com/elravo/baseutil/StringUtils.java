// Stand-in for the ad SDK's utilities (not to be had here).
package com.elravo.baseutil;

public final class StringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
