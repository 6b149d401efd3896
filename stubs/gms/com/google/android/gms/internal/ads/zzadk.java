package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzadk, which no registry serves: only the members the project calls. */
public class zzadk {
    public Object n = new Object(), s;

    public void f() {
    }

    public void k(String message, int errorCode) {
    }
}
