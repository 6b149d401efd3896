/*
 * On a message from an ad web view, logs that asset substitution failed, counts down the shared
 * latch so a waiting thread can proceed, then destroys that web view.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaqw;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class AssetSubstitutionListener implements zzv {
	public final CountDownLatch latch;

	public AssetSubstitutionListener(final CountDownLatch latch) {
		this.latch = latch;
	}

	@Override
	public final void zza(Object object, Map params) {
		final zzaqw adWebView = (zzaqw)object;
		zzane.i("Adapter returned an ad, but assets substitution failed");
		latch.countDown();
		adWebView.destroy();
	}
}
