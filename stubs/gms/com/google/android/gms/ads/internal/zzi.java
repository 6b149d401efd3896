package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzait;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzarg;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzi, which no registry serves: only the members the project calls. */
public class zzi {
    public zzbw n = new zzbw();
    public boolean l;
    public Object u;

    public void R3(zzajh response) {
    }

    // No ad webview can be made without the ad SDK.
    public zzaqw f6(zzaji response, zzx session, zzait request) throws zzarg {
        throw new zzarg();
    }

    public void g6(zzaqw webView) {
    }
}
