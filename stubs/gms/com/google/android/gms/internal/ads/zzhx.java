package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzhx, which no registry serves: only the members the project calls. */
public class zzhx {
    public zzhx(Context context, int mode) {
    }
}
