package com.google.android.gms.ads.internal;

import android.content.Context;
import java.util.Collection;
import java.util.Map;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzala;
import com.google.android.gms.internal.ads.zzaqe;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zznx;
import com.google.android.gms.internal.ads.zzwy;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzbv, which no registry serves: only the members the project calls. */
public class zzbv {
    public zzl c;
    public Renderer d;

    public static zzbv a() {
        return null;
    }

    public static Object b() {
        return null;
    }

    public static Object g() {
        return null;
    }

    public static zzala d() {
        return null;
    }

    public static Holder e() {
        return null;
    }

    public static Settings f() {
        return null;
    }

    public static Tracker m() {
        return null;
    }

    public static Checker o() {
        return null;
    }

    public interface Renderer {
        Object a(Context context, zzi owner, zzaji response, Object size, zzaqw webView, Object listener, zzi clickListener, zznx ticker);
    }

    public interface Holder {
        Context b();
    }

    public static class Settings {
        public Map<String, zzwy> d;

        public Settings j() {
            return this;
        }

        public Settings y() {
            return this;
        }
    }

    public static class Tracker {
        public Collection<zzaqe> i;
    }

    public interface Checker {
        boolean k(Object context);
    }
}
