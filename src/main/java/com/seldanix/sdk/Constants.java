package com.seldanix.sdk;

/** The SDK's hidden strings: callers pass them blanked, and they are returned as given (nothing is decoded). */
public final class Constants {
    public static String a(String s) {
        return s;
    }

    public static String get(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }
}
