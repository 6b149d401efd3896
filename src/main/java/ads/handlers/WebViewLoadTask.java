/*
 * Handles a loaded ad response in one of two ways. If the response's B flag is set and the owner
 * has a listener in n.J, a zzny built from the response goes to that listener and the method
 * returns. A RemoteException there falls through to the second path instead. On that path a web
 * view is obtained from the owner, given touch and click listeners, and passed with the response
 * to a loader whose result is stored in n.p. If no web view can be obtained, a TypedRunnable of
 * kind 0 is posted instead.
 */
package ads.handlers;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzx;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzait;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzarg;
import com.google.android.gms.internal.ads.zznx;
import com.google.android.gms.internal.ads.zzny;

public final class WebViewLoadTask implements Runnable {

    public final zzi owner;
    public final zzait request;
    public final zznx listener;
    public final zzaji adResponse;

    public WebViewLoadTask(final zzi owner, final zzaji adResponse, final zzait request, final zznx listener) {
        this.owner = owner;
        this.adResponse = adResponse;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        final boolean shouldDelegate = this.adResponse.b.B && this.owner.n.J != null;
        final zzaji adResponse = this.adResponse;
        final zzaej responseParcel = adResponse.b;

        if (shouldDelegate) {
            // Hand the ad to the registered listener, with the query stripped from its URL.
            String uri = null;
            // When k is null, uri stays null and the zzny receives null. Otherwise query(null)
            // drops only the query, keeping scheme, host, path and fragment.
            if (responseParcel.k != null) {
                zzbv.b();
                uri = Uri.parse(responseParcel.k).buildUpon().query(null).build().toString();
            }
            final zzny customAd = new zzny(this.owner, uri, responseParcel.l);
            // Q is set to 1 on the delegated path and to 0 further down on the web-view path.
            this.owner.n.Q = 1;
            try {
                // l is set to false before L4 and back to true only if L4 throws, so it is true
                // whenever the web-view path follows a failed delegation.
                this.owner.l = false;
                this.owner.n.J.L4(customAd);
                return;
            }
            catch (final RemoteException ex) {
                zzane.g("#007 Could not call remote method.", ex);
                this.owner.l = true;
            }
        }
        final zzi owner = this.owner;

        final zzait adRequest = this.request;
        // The single zzx built from the response's P is shared by both listeners and the loader
        // call.
        final zzx zzx = new zzx(owner.n.k, adRequest, responseParcel.P);

        zzaqw webView;
        try {
            webView = owner.f6(this.adResponse, zzx, adRequest);
        }
        catch (final zzarg zzarg) {
            zzane.d("Could not obtain webview.", zzarg);
            // Nothing is attached in this case, and the posted runnable reports the response back
            // through the owner's R3.
            zzakk.h.post(new TypedRunnable(0, this));
            return;
        }

        webView.setOnTouchListener(new AdTouchListener(this, zzx));

        webView.setOnClickListener(new AdClickListener(this, zzx));

        this.owner.n.Q = 0;

        this.owner.n.p = zzbv.a().d.a(this.owner.n.k, this.owner, this.adResponse, this.owner.n.l, webView, this.owner.u, this.owner, this.listener);
    }
}
