package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.gmsg.zzv, which no registry serves: only the members the project calls. */
public interface zzv {
    void zza(Object source, Map params);
}
