package com.google.android.gms.ads.internal;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzd, which no registry serves: only the members the project calls. */
public class zzd {
    public zzbw n = new zzbw();
}
