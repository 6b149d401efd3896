package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaeg, which no registry serves: only the members the project calls. */
public class zzaeg {
    public zzaeg(Object... fields) {
    }
}
