/*
 * Runs one of several unrelated follow-up actions, chosen by the kind code given at construction,
 * against a payload whose expected type depends on that code. The payload is cast without a check,
 * so a kind paired with the wrong payload type throws ClassCastException when run. Any kind
 * outside 0 to 6 falls to the default branch, which calls destroy on the payload.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.overlay.zzd;
import com.google.android.gms.ads.internal.zzbl;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzapi;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzasf;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzhd;
import com.google.android.gms.internal.ads.zzoq;
import com.google.android.gms.internal.ads.zzoz;
import com.google.android.gms.internal.ads.zzuu;

import java.util.concurrent.TimeoutException;

public final class CleanupRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    public CleanupRunnable(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final zzbl me = (zzbl) this.payload;
                // Clears e first. If d was set, d is reset before a is called with c and f, so a
                // second run with d still clear does not repeat the call.
                me.e = false;
                if (me.d) {
                    me.d = false;
                    me.a(me.c, me.f);
                }
                break;
            }

            case 1: {
                final zzagr me = (zzagr) this.payload;
                me.T5(1, false);
                break;
            }

            case 2: {
                final zzaoj me = (zzaoj) this.payload;
                // Hands a fresh TimeoutException to the payload's d method.
                me.d(new TimeoutException());
                break;
            }

            case 3: {
                final zzapi me = (zzapi) this.payload;
                me.j("surfaceCreated", new String[0]);
                break;
            }

            case 4: {
                final zzasj me = (zzasj) this.payload;

                final zzaqw webView = me.j;
                webView.r1();
                final zzd overlay = webView.f1();
                // The overlay may be absent. Only when it is present is its view n removed from
                // the ViewGroup t and J5 called with true.
                if (overlay != null) {
                    overlay.t.removeView(overlay.n);
                    overlay.J5(true);
                }

                final zzasf pendingTask = me.r;
                // The pending task is run through e at most once, because clearing r afterwards
                // makes a later run of this kind skip it.
                if (pendingTask != null) {
                    pendingTask.e();
                    me.r = null;
                }
                break;
            }

            case 5: {
                zzhd.d((zzhd) this.payload);
                break;
            }

            case 6: {
                final zzoq me = (zzoq) this.payload;

                final zzoz v = me.v;
                // The three calls on v happen only when it exists, and v is cleared afterwards
                // whether or not it was set.
                if (v != null) {
                    v.k0();
                    me.v.w0();
                    me.v.f0();
                }

                me.v = null;
                break;
            }

            default:
                ((zzuu) this.payload).destroy();
        }
    }
}
