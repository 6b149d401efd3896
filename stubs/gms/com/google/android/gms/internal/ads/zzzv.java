package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzzv, which no registry serves: only the members the project calls. */
public class zzzv {
    public Context a;
}
