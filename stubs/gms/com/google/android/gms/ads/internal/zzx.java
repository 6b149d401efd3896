package com.google.android.gms.ads.internal;

import android.content.Context;
import com.google.android.gms.internal.ads.zzait;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzx, which no registry serves: only the members the project calls. */
public class zzx {
    public boolean b;

    public zzx(Context context, zzait request, Object ticker) {
    }
}
