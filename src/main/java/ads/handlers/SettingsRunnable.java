/*
 * Calls zzah.E5 with the held owner, request and flags while holding the owner's z lock.
 * ConfigRunnable's kind 0 takes the same lock before choosing between D5 and E5.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.zzah;
import com.google.android.gms.internal.ads.zzjj;

public final class SettingsRunnable implements Runnable {

    public final zzah owner;
    public final zzjj request;
    public final int flags;

    public SettingsRunnable(final zzah owner, final zzjj request, final int flags) {
        this.owner = owner;
        this.request = request;
        this.flags = flags;
    }

    @Override
    public void run() {
        synchronized (this.owner.z) {
            zzah.E5(this.owner, this.request, this.flags);
        }
    }
}
