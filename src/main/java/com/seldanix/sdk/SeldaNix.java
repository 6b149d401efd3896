package com.seldanix.sdk;

// TEMPORARY until the push SDK branch lands its SeldaNix.
public final class SeldaNix {
    public static void initialize(android.content.Context context, boolean flag) {
    }
}
