package com.google.android.gms.internal.ads;

import android.view.View;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzpd, which no registry serves: only the members the project calls. */
public interface zzpd {
    void k0();
    void g(View view, w_2 callback);
    void u0(View view, w_2 callback);
}
