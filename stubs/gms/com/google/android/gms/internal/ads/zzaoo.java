package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaoo, which no registry serves: only the members the project calls. */
public interface zzaoo {
    void a(Object target);
}
