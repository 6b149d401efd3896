package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzvw, which no registry serves: only the members the project calls. */
public class zzvw {
    public int b;

    public void c(zzuu engine) {
    }
}
