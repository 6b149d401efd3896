/*
 * Runs one of five actions chosen by kind, each using the two stored arguments with types that
 * depend on the kind. Kind 0 hands an overlay info parcel to a method reached through zzbv.a().
 * Kind 1 forwards a response to R3. Kind 2 samples a view into the zzgk's queue. Kind 3 cancels a
 * future once its paired zzaoj is cancelled. Any other kind passes a string to loadUrl on the
 * secondArg's i field.
 */
package ads.handlers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.na_2;
import com.google.android.gms.internal.ads.zzabt;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgf;
import com.google.android.gms.internal.ads.zzgk;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzuw;

import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object secondArg;
    public final Object firstArg;

    /**
     * Shortcut for kind 3. The zzanz is later used as the Future to cancel.
     */
    public DispatchRunnable(final zzaoj firstArg, final zzanz secondArg) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Argument order differs from the fields: secondArg comes first, then kind, then firstArg.
     */
    public DispatchRunnable(final Object secondArg, final int kind, final Object firstArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                zzbv.a().c.a(((OverlayLaunchTask) this.secondArg).adController.n.k, (AdOverlayInfoParcel) this.firstArg, true);
                break;
            }

            case 1: {
                ((zzabt) this.secondArg).l.R3((zzajh) this.firstArg);
                break;
            }

            case 2: {
                final zzgk zzgk = (zzgk) this.secondArg;
                final View view = (View) this.firstArg;

                try {
                    // The item is built from the seven zzgk fields o through u.
                    final zzge zzge = new zzge(zzgk.o, zzgk.p, zzgk.q, zzgk.r, zzgk.s, zzgk.t, zzgk.u);

                    // Skip views whose tag already matches the configured value.
                    final Context context = zzbv.e().b();
                    if (context != null && !TextUtils.isEmpty((CharSequence) zzgk.v)) {
                        // The tag key is resolved from the resource name stored under zznk.b0 in
                        // the app's own package. getIdentifier gives 0 when no such id exists.
                        final String tag = (String) view.getTag(context.getResources().getIdentifier((String) zzkb.d().a(zznk.b0), "id", context.getPackageName()));
                        if (tag != null && tag.equals(zzgk.v)) {
                            break;
                        }
                    }

                    final na_2 result = zzgk.b(view, zzge);
                    // g is called on the item after b has filled it from the view, and before its
                    // j field is read below.
                    zzge.g();

                    // Nothing is queued when both a and b of the result are 0. A non-zero b adds
                    // the item directly. A zero b adds it only if j is non-zero and no equal item
                    // is already in the queue's c.
                    if (result.a != 0 || result.b != 0) {
                        if (result.b != 0 || zzge.j != 0) {
                            if (result.b != 0) {
                                zzgk.l.b(zzge);
                            }
                            else {
                                final zzgf queue = zzgk.l;
                                boolean alreadyQueued;
                                // The containment check runs under the queue's a lock. An item
                                // equal to one already in c is not added a second time.
                                synchronized (queue.a) {
                                    if (queue.c.contains(zzge)) {
                                        alreadyQueued = true;
                                    }
                                    else {
                                        alreadyQueued = false;
                                    }
                                    if (alreadyQueued) {
                                        return;
                                    }
                                }
                                zzgk.l.b(zzge);
                            }
                        }
                    }
                }
                catch (final Exception ex) {
                    // Any exception while sampling is logged and also passed to m.b with a fixed
                    // label. Nothing is rethrown.
                    zzane.d("Exception in fetchContentOnUIThread", ex);
                    zzgk.m.b("ContentFetchTask.fetchContent", ex);
                }
                break;
            }

            case 3: {
                final zzaoj zzaoj = (zzaoj) this.firstArg;
                final Future<?> future = (Future<?>) this.secondArg;
                // Only the cancelled case is acted on. Passing true to cancel allows the future's
                // running thread to be interrupted.
                if (zzaoj.isCancelled()) {
                    future.cancel(true);
                }
                break;
            }

            default:
                ((zzuw) this.secondArg).i.loadUrl((String) this.firstArg);
        }
    }
}
