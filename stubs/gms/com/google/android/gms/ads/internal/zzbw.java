package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzny;
import com.google.android.gms.internal.ads.zzqs;
import com.google.android.gms.internal.ads.zzrl;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzbw, which no registry serves: only the members the project calls. */
public class zzbw {
    public Context k;
    public Loader l = new Loader();
    public zzajh r;
    public CustomRender J;
    public int Q;
    public boolean R;
    public zzrl B;
    public Map<String, TemplateListener> D = new HashMap<>();
    public Object p, m, j, q, z, A, C, E, F, N, O, t, u, v, s;

    public static class Loader {
        // One loader stands for both levels.
        public Loader b = this;

        public Object d(Context context) {
            return null;
        }
    }

    public interface CustomRender {
        void L4(zzny ad) throws RemoteException;
    }

    public interface TemplateListener {
        void J4(zzqs ad) throws RemoteException;
    }
}
