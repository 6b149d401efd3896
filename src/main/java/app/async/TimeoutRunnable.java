package app.async;

import com.google.android.gms.internal.ads.zzadk;
import com.google.android.gms.internal.ads.zzos;
import com.google.android.gms.internal.ads.zzoz;

public final class TimeoutRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public TimeoutRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// The target is play-services-base's package-private zaak, itself a Runnable: run it.
				((Runnable) this.target).run();
				return;
			}
			case 1: {
				synchronized (((zzadk) this.target).n) {
					zzadk target = (zzadk) this.target;
					if (target.s != null) {
						target.f();
						target.k("Timed out waiting for ad response.", 2);
					}
				}
				return;
			}
			default: {
				zzos target = (zzos) this.target;
				zzoz current = target.q;
				if (current != null) {
					current.k0();
					target.q.w0();
				}
				target.q = null;
				return;
			}
		}
	}
}
