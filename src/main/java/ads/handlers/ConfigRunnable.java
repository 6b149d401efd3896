/*
 * Runs one of two actions against the source object, chosen by kind. Kind 0 holds the source's z
 * lock and sends the request down one of two static paths, depending on a flag read through zzkb
 * and on whether o is set. Every other kind looks up a handler in D by the request's d0 key and
 * passes the request to its J4, logging a RemoteException instead of throwing it.
 */
package ads.handlers;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzah;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzek;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzqs;

public final class ConfigRunnable implements Runnable {

    public final int kind;
    public final zzek source;
    public final Object data;

    public ConfigRunnable(final zzek source, final Object data, final int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                synchronized (((zzah) this.source).z) {

                    final zzah me = (zzah) this.source;
                    boolean enabled;

                    // D5 is taken only when the flag looked up with zznk.K0 is true and o is
                    // non-null. In every other case E5 is called with 1 as its third argument.
                    if (!zzkb.d().a(zznk.K0).booleanValue() || me.o == null) {
                        enabled = false;
                    }
                    else {
                        enabled = true;
                    }

                    if (enabled) {
                        zzah.D5(((zzah) this.source), ((zzjj) this.data));
                    }
                    else {
                        zzah.E5(((zzah) this.source), ((zzjj) this.data), 1);
                    }

                    return;
                }
            }

            default: {
                final zzqs zzqs = (zzqs) this.data;
                try {
                    ((zzbc) this.source).n.D.getOrDefault(zzqs.d0(), null).J4(zzqs);
                } catch (final RemoteException ex) {
                    // A failed remote call is only logged, and the request is not retried.
                    zzane.g("#007 Could not call remote method.", ex);
                }
            }
        }
    }
}
