package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzpp, which no registry serves: only the members the project calls. */
public class zzpp {
    // Three asset slots; their names are not known here.
    public static String[] s = new String[3];
    public Object i = new Object();
    public Map<String, WeakReference> m = new HashMap<>();
}
