/*
 * Handles a message in one of two ways, fixed by the constructor used. Mode 0 forwards a touch on
 * an ad web view's view to a zzxz mapper, or to a zzyc one when no zzxz was given. Mode 1 installs
 * a JS engine on its parent, unless the engine's b is -1 or 1. The three Object fields hold
 * different types in each mode, as the constructors assign them.
 */
package ads.handlers;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzac;
import com.google.android.gms.ads.internal.zzas;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;
import com.google.android.gms.internal.ads.zzxz;
import com.google.android.gms.internal.ads.zzyc;

import java.util.Map;

public final class MultiModeListener implements zzv {
	public final Object firstTarget;// 0 zzxz, 1 zzvw
	/**
	 * Holds zzac in mode 0 and zzuu in mode 1; thirdTarget holds zzyc or zzvf the same way.
	 */
	public final Object secondTarget;
	public final Object thirdTarget;
	public final int mode;

	public MultiModeListener(final zzac second, final zzxz first, final zzyc third) {
		mode=0;
		firstTarget=first;
		secondTarget=second;
		this.thirdTarget=third;
	}
	public MultiModeListener(final zzvf parent, final zzvw uiEngineImpl, final zzuu dataFetcher) {
		mode=1;
		this.thirdTarget=parent;
		firstTarget=uiEngineImpl;
		secondTarget=dataFetcher;
	}
	@Override
	public final void zza(Object object, Map params) {
		switch (mode) {
			case 0:
				final zzxz mapper = (zzxz) firstTarget;
				final zzac owner = (zzac) secondTarget;
				final zzyc fallbackMapper = (zzyc) thirdTarget;
				final zzaqw adWebView = (zzaqw)object;
				final View view = adWebView.getView();
				// A web view without a view is ignored.
				if (view == null) {
					return;
				}
				try {
					if (mapper != null) {
						// When K() is false, the mapper gets the wrapped view and the owner's
						// a.c() is called; when true, the web view goes to zzas.f instead.
						if (!mapper.K()) {
							mapper.A(ObjectWrapper.wrap(view));
							owner.a.c();
						} else {
							zzas.f(adWebView);
						}
					} else if (fallbackMapper == null) {
						return;
					} else if (!fallbackMapper.K()) {
						fallbackMapper.A(ObjectWrapper.wrap(view));
						owner.a.c();
					} else {
						zzas.f(adWebView);
					}
				} catch (RemoteException e) {
					zzane.e("Unable to call handleClick on mapper", e);
				}
				return;
			case 1:
				final zzvf parent = (zzvf) thirdTarget;
				final zzvw engine = (zzvw) firstTarget;
				final zzuu fetcher = (zzuu) secondTarget;
				// All changes to parent are made while holding parent.a, so they cannot interleave
				// with other code synchronized on that object.
				synchronized (parent.a) {
					// An engine whose b is -1 or 1 is left alone; any other value installs it.
					if (engine.b == -1 || engine.b == 1) {
						return;
					}
					// Resets h, hands the fetcher to parent.e and the engine, then stores the
					// engine as parent.g.
					parent.h = 0;
					final zzvf current = (zzvf) thirdTarget;
					current.e.a(fetcher);
					engine.c(fetcher);
					((zzvf) thirdTarget).g = engine;
					String s= "Successfully loaded JS Engine.";
					zzakb.k(s);
					return;
				}
		}
	}

}
