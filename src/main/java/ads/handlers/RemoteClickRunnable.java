/*
 * When the host's n.B holds a zzrl, passes the response to its H0 and then the response's z() to
 * the host's g6. A RemoteException is logged rather than thrown.
 */
package ads.handlers;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzov;
import com.google.android.gms.internal.ads.zzrl;

public final class RemoteClickRunnable implements Runnable {
	public final zzq host;
	public final zzov response;

	public RemoteClickRunnable(zzq host, zzov response) {
		this.host=host;
		this.response=response;
	}


	@Override
	public final void run() {
		try {
			zzrl adListener = host.n.B;
			if (adListener != null) {
				adListener.H0(response);
				// Reached only after H0 returns normally; z() must return an ObjectWrapper, or the
				// cast throws.
				host.g6((ObjectWrapper) response.z());
			}
		} catch (RemoteException e) {
			zzane.g("#007 Could not call remote method.", e);
		}
	}
}
