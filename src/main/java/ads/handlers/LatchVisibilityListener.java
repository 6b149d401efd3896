/*
 * On a message from an ad web view, counts down the shared latch so a waiting thread can proceed,
 * then makes the web view's view visible.
 */
package ads.handlers;

import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzaqw;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class LatchVisibilityListener implements zzv {
	public final CountDownLatch latch;
	
	public LatchVisibilityListener(final CountDownLatch latch) {
		this.latch = latch;
	}
	
	
	@Override
	public final void zza(Object object, Map params) {
		final zzaqw adWebView = (zzaqw)object;
		latch.countDown();
		adWebView.getView().setVisibility(View.VISIBLE);
	}
}
