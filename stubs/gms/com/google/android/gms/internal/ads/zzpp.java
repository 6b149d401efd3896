package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzpp, which no registry serves: only the members the project calls. */
public class zzpp {
    public static String[] s;
    public Object i;
    public Map<String, WeakReference> m;
}
