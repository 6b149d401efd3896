package com.google.android.gms.internal.ads;

import android.view.View;
import com.google.android.gms.ads.internal.overlay.zzd;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaqw, which no registry serves: only the members the project calls. */
public interface zzaqw extends zzve {
    View getView();
    void destroy();
    void r1();
    zzd f1();
    int getRequestedOrientation();
    void setOnTouchListener(View.OnTouchListener listener);
    void setOnClickListener(View.OnClickListener listener);
}
