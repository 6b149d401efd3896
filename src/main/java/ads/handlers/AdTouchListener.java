/*
 * On any touch, sets flag b on the given zzx and calls h on the parent task's request when it is
 * not null, matching the click listener.
 */
package ads.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzx;
import com.google.android.gms.internal.ads.zzait;

public final class AdTouchListener implements View.OnTouchListener {
	public final WebViewLoadTask parent;
	public final zzx session;
	
	public AdTouchListener(final WebViewLoadTask parent, final zzx session) {
		this.parent=parent;
		this.session=session;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		session.b = true;
		zzait request = parent.request;
		if (request != null) {
			request.h();
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
