package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.zzv;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzwb, which no registry serves: only the members the project calls. */
public interface zzwb extends zzve {
    void C(String name, zzv handler);
}
