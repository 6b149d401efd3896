package com.google.android.gms.internal.ads;

import android.webkit.WebView;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzuf, which no registry serves: only the members the project calls. */
public class zzuf {
    public WebView j;
}
