package com.google.android.gms.ads.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzajh;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzq, which no registry serves: only the members the project calls. */
public class zzq {
    public zzbw n = new zzbw();
    public zzajh x;

    public void R3(zzajh response) {
    }

    public void g6(IObjectWrapper view) {
    }
}
