package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzwy, which no registry serves: only the members the project calls. */
public class zzwy {
    public List<zzwx> a;
}
