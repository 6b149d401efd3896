/*
 * When run, calls R3 on the stored zzq, passing that same object's x field.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.zzq;

public final class AdLoadRunnable implements Runnable {
	public final zzq adManager;
	
	public AdLoadRunnable(zzq adManager) {
		this.adManager=adManager;
	}
	
	@Override
	public final void run() {
		adManager.R3(adManager.x);
	}
}
