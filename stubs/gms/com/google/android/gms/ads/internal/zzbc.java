package com.google.android.gms.ads.internal;

import android.content.Context;
import java.util.concurrent.Future;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzek;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzbc, which no registry serves: only the members the project calls. */
public class zzbc implements zzek {
    public zzbw n = new zzbw();
    public Object t, u, j;
    public Csi i = (key, value) -> { };
    // No ad is loaded here: the result is none.
    public Future y = new o2_2<>(null);

    public zzbc(Context context, Object size, Object adUnit, Object adapters, Object versionInfo, Object delegate, boolean single) {
        n.k = context;
        t = size;
        n.q = adUnit;
        n.j = adapters;
        u = versionInfo;
        n.m = delegate;
    }

    public void k6() {
    }

    public void F5(Object adapters) {
    }

    public void Y5(zzaeg request, Object csi) {
    }

    public interface Csi {
        void c(String key, String value);
    }
}
