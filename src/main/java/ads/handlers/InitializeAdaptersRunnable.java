/*
 * Posts the mode-0 adapter initialization with the given task to the zzaoe.a executor. That mode
 * throws unless it runs on the main thread.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.zzay;
import com.google.android.gms.internal.ads.zzaoe;

public final class InitializeAdaptersRunnable implements Runnable {
	public final Runnable task;
	public final zzay initializer;


	public InitializeAdaptersRunnable(final zzay initializer, final Runnable task) {
		this.initializer = initializer;
		this.task = task;
	}

	@Override
	public final void run() {
		zzaoe.a.execute(new AdapterInitRunnable(initializer, 0, task));
	}
}
