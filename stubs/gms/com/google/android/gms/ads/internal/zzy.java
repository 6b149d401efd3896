package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzajh;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzy, which no registry serves: only the members the project calls. */
public class zzy {
    public zzbw n = new zzbw();

    public void i6(zzajh response) {
    }
}
