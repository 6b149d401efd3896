package com.google.android.gms.internal.ads;

import android.view.View;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.w_2, which no registry serves: only the members the project calls. */
public class w_2 {
    public w_2(zzpp manager, View view) {
    }
}
