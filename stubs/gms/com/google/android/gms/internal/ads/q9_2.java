package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.q9_2, which no registry serves: only the members the project calls. */
public interface q9_2 {
    void d(byte[] first, byte[] second);
}
