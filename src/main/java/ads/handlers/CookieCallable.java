/*
 * Returns the cookie string stored for a fixed ad host. It returns an empty string when the
 * zznk.A2 flag is off or when no CookieManager is available.
 */
package ads.handlers;

import android.content.Context;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzd;
import com.google.android.gms.internal.ads.zzala;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;

import java.util.concurrent.Callable;

public final class CookieCallable implements Callable {

    public final zzd owner;

    public CookieCallable(final zzd owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        // The flag is checked first, so nothing else is touched while it is off.
        if (!zzkb.d().a(zznk.A2).booleanValue()) {
            return "";
        }

        final zzd me = this.owner;
        final zzala utils = zzbv.d();
        final Context context = me.n.k;
        final CookieManager cookieManager = utils.e();
        // getCookie itself returns null when no cookie is stored for that host, so the result may
        // be null as well as empty.
        if (cookieManager != null) {
            return cookieManager.getCookie("googleads.g.doubleclick.net");
        }
        return "";
    }
}
