package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaqx, which no registry serves: only the members the project calls. */
public class zzaqx {
    public zzaqw i;
    public zzasf r;
}
