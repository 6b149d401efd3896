package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzcz, which no registry serves: only the members the project calls. */
public class zzcz {
    public Context a;
    public AdvertisingIdClient f;
    public boolean i;
}
