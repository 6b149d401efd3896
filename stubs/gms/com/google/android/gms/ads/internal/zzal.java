package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzaig;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzal, which no registry serves: only the members the project calls. */
public class zzal {
    public zzbw n = new zzbw();
    public Object z, A, B;

    public Object i6() {
        return null;
    }

    public void N2() {
    }

    public void M5() {
    }

    public void S3() {
    }

    public void c() {
    }

    public void u5() {
    }

    public void Z1() {
    }

    public void m1(zzaig reward) {
    }
}
