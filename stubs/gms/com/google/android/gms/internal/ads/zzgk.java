package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzgk, which no registry serves: only the members the project calls. */
public class zzgk {
    public Object o, p, q, r, s, t, u;
    public String v;
    public zzgf l = new zzgf();
    public Reporter m;

    // Counts the text views (a) and web views (b) in the view's tree.
    public na_2 b(View view, zzge content) {
        na_2 found = new na_2();
        if (view instanceof WebView) {
            found.b = 1;
        } else if (view instanceof TextView) {
            found.a = 1;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                na_2 child = b(group.getChildAt(i), content);
                found.a += child.a;
                found.b += child.b;
            }
        }
        return found;
    }

    public interface Reporter {
        void b(String where, Throwable error);
    }
}
