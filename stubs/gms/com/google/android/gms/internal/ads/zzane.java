package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzane, which no registry serves: only the members the project calls. */
public class zzane {
    public static void a(String message) {
    }

    public static void d(String message, Throwable error) {
    }

    public static void e(String message, Throwable error) {
    }

    public static void g(String message, Throwable error) {
    }

    public static void f(String message) {
    }

    public static void i(String message) {
    }
}
