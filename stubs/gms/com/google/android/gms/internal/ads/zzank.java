package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzank, which no registry serves: only the members the project calls. */
public interface zzank {
    Object apply(Object input);
}
