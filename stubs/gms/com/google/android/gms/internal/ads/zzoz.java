package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzoz, which no registry serves: only the members the project calls. */
public interface zzoz {
    void k0();
    void w0();
    void f0();
}
