package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzge, which no registry serves: only the members the project calls. */
public class zzge {
    public int j;

    public zzge(Object... settings) {
    }

    public void g() {
    }
}
