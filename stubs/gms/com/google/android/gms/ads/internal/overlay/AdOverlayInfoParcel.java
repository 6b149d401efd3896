package com.google.android.gms.ads.internal.overlay;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel, which no registry serves: only the members the project calls. */
public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object... settings) {
    }
}
