package com.google.android.gms.ads.internal;

import android.content.Context;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzala;
import com.google.android.gms.internal.ads.zzaqe;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zznx;
import com.google.android.gms.internal.ads.zzwy;

/**
 * Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzbv, which no registry serves: only the members the project calls.
 * Each accessor hands out one instance held here; no ad SDK is started, so nothing is registered in them.
 */
public class zzbv {
    private static final zzbv SERVICES = new zzbv();
    private static final zzakk UTILS = new zzakk();
    private static final zzala WEB_UTILS = new zzala();
    private static final Holder CONTEXT_HOLDER = () -> null;
    private static final Settings SETTINGS = new Settings();
    private static final Tracker TRACKER = new Tracker();
    private static final Checker SCION = context -> false;

    public zzl c = new zzl();
    // No active-view tracker can be made without the ad SDK.
    public Renderer d = (context, owner, response, size, webView, listener, clickListener, ticker) -> null;

    public static zzbv a() {
        return SERVICES;
    }

    public static zzakk b() {
        return UTILS;
    }

    public static Clock g() {
        return DefaultClock.getInstance();
    }

    public static zzala d() {
        return WEB_UTILS;
    }

    // No context is registered: nothing initialises the ad SDK.
    public static Holder e() {
        return CONTEXT_HOLDER;
    }

    public static Settings f() {
        return SETTINGS;
    }

    public static Tracker m() {
        return TRACKER;
    }

    // No analytics (Scion) is in the build, so no context has it.
    public static Checker o() {
        return SCION;
    }

    public interface Renderer {
        Object a(Context context, zzi owner, zzaji response, Object size, zzaqw webView, Object listener, zzi clickListener, zznx ticker);
    }

    public interface Holder {
        Context b();
    }

    public static class Settings {
        // No mediation settings are loaded: the map starts empty.
        public Map<String, zzwy> d = new HashMap<>();

        public Settings j() {
            return this;
        }

        public Settings y() {
            return this;
        }
    }

    public static class Tracker {
        public Collection<zzaqe> i = new HashSet<>();
    }

    public interface Checker {
        boolean k(Object context);
    }
}
