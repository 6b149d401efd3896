package app.async;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzaqx;
import com.google.android.gms.internal.ads.zzasf;
import com.google.android.gms.internal.ads.zzcc;
import com.google.android.gms.internal.ads.zzhx;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzmj;
import com.google.android.gms.internal.ads.zznk;

import gms.common.SignInCoordinator;

public final class CallbackRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public CallbackRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((SignInCoordinator) target).o.b(new ConnectionResult(4));
				return;
			case 1:
				zzaqx owner = (zzaqx) target;
				zzaqw adWebView = owner.i;
				adWebView.r1();
				zzd overlay = adWebView.f1();
				if (overlay != null) {
					overlay.t.removeView(overlay.n);
					overlay.J5(true);
				}
				zzasf tracker = owner.r;
				if (tracker != null) {
					tracker.e();
					owner.r = null;
					return;
				}
				return;
			case 2:
				if (((zzcc) target).b == null) {
					synchronized (zzcc.c) {
						if (((zzcc) target).b == null) {
							boolean available = false;
							if (zzkb.d().a(zznk.B1).booleanValue()) {
								try {
									zzcc.d = new zzhx(((zzcc) target).a.a, 0);
									available = true;
								} catch (Throwable unused) {
								}
							}
							((zzcc) target).b = available;
							zzcc.c.open();
							return;
						}
						return;
					}
				}
				return;
			default:
				zzmj target = (zzmj) this.target;
				if (target.i != null) {
					try {
						target.i.x(1);
						return;
					} catch (RemoteException e2) {
						zzane.e("Could not notify onAdFailedToLoad event.", e2);
						return;
					}
				} else {
					return;
				}
		}
	}
}
