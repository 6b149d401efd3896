/*
 * Serves two interfaces. f sends a native-ads impression ping through the given web view, and a()
 * runs a task when the zzajh's m flag is false. The context and payload fields must hold zzacq and
 * JSONObject for f, or zzajh and Runnable for a().
 */
package ads.handlers;

import android.os.Looper;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzakc;
import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzasg;
import com.google.android.gms.internal.ads.zzve;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeImpressionHandler implements zzasg, zzanj {
	public final Object context;
	public final Object payload;

	public NativeImpressionHandler(final Object context, final Object payload) {
		this.context = context;
		this.payload = payload;
	}

	@Override
	public final zzanz f(Object paramObject) throws JSONException {
		zzacq adData = (zzacq)context;
		JSONObject jSONObject = (JSONObject)payload;
		zzve jsBridge = ((zzaqw)paramObject);
		// Writes adData.f into the stored payload itself, so that object changes on every call.
		jSONObject.put("ads_id", adData.f);
		jsBridge.f("google.afma.nativeAds.handleImpressionPing", jSONObject);
		// The returned o2_2 wraps a new empty object, not the one sent.
		jSONObject = new JSONObject();
		return new o2_2<>(jSONObject);
	}

	@Override
	public final void a() {
		zzajh context = (zzajh)this.context;
		Runnable payload = (Runnable)this.payload;
		if (!context.m) {
			zzbv.b();
			zzakc util = zzakk.h;
			// Off the main thread the task runs at once; on it, the task is passed to zzaki.b
			// instead.
			if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
				payload.run();
				return;
			}
			zzaki.b(payload);
		}
	}
}
