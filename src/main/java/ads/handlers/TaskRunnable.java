/*
 * Runs one of three actions chosen by kind. Kind 0 sets e on a zzbl and, when d is set, removes b
 * from a.a's callbacks. Kind 1 calls d on a zzapg. Any other kind calls k0, w0 and f0 on a zzoo's
 * x and then clears x.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.zzbl;
import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzoz;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    public TaskRunnable(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Works on the same zzbl fields as CleanupRunnable's kind 0: this one sets e and
                // removes the pending b, while that one clears e and calls a if d was set.
                final zzbl me = (zzbl) this.payload;
                me.e = true;
                if (me.d) {
                    me.a.a.removeCallbacks(me.b);
                }
                break;
            }
            case 1: {
                final zzapg me = (zzapg) this.payload;
                me.d();
                break;
            }
            default: {
                final zzoo me = (zzoo) this.payload;

                final zzoz x = me.x;
                // x is set to null even when it was already null.
                if (x != null) {
                    x.k0();
                    me.x.w0();
                    me.x.f0();
                }

                me.x = null;
                break;
            }
        }
    }
}
