package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzahu, which no registry serves: only the members the project calls. */
public interface zzahu {
    void D();
    void G();
    void H();
    void s3();
    void u();
    void w();
    void w4(zzaig reward);
}
