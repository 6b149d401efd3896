package com.google.android.gms.ads.internal;

import android.content.Context;
import java.util.concurrent.Future;
import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzek;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzbc, which no registry serves: only the members the project calls. */
public class zzbc implements zzek {
    public zzbw n;
    public Object t, u, j;
    public Csi i;
    public Future y;

    public zzbc(Context context, Object size, Object adUnit, Object adapters, Object versionInfo, Object delegate, boolean single) {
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
