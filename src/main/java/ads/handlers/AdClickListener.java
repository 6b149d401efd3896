/*
 * On a click, sets flag b on the given zzx and then calls h on the parent task's request, but only
 * when that request is not null.
 */
package ads.handlers;

import android.view.View;

import com.google.android.gms.ads.internal.zzx;
import com.google.android.gms.internal.ads.zzait;

public final class AdClickListener implements  View.OnClickListener {
	public final WebViewLoadTask parent;
	public final zzx session;

	public AdClickListener(final WebViewLoadTask parent, final zzx session) {
		this.parent=parent;
		this.session=session;
	}

	@Override
	public final void onClick(View view) {
		session.b = true;
		zzait request = parent.request;
		if (request != null) {
			request.h();
		}
	}
}
