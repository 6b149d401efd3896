package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzjj, which no registry serves: only the members the project calls. */
public class zzjj {
    public Bundle k;
    public Object i, j, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;

    public zzjj(Object... fields) {
    }
}
