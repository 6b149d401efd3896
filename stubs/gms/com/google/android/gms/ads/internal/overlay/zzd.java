package com.google.android.gms.ads.internal.overlay;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.overlay.zzd, which no registry serves: only the members the project calls. */
public class zzd {
    public ViewGroup t;
    public View n;

    public void J5(boolean closing) {
    }
}
