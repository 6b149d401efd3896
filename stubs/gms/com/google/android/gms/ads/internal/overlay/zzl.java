package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.overlay.zzl, which no registry serves: only the members the project calls. */
public class zzl {
    public static void a(Context context, AdOverlayInfoParcel info, boolean overlay) {
    }
}
