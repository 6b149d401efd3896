/*
 * Runs one of four jobs chosen by mode. Mode 0 initializes rewarded-video mediation adapters on
 * the main thread, and mode 1 calls R3 on a zzi with a zzajh built from the response. Mode 2
 * cancels one future once another is cancelled, and any other mode loads an HTML string into a
 * holder's web view. The target and data fields are cast to the types each mode expects, so a
 * mismatched pair fails with ClassCastException when run.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.zzay;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzaib;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzwx;
import com.google.android.gms.internal.ads.zzwy;
import com.google.android.gms.internal.ads.zzxq;

import app.util2.StringLengths;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public final class AdapterInitRunnable implements Runnable {
	public final int mode;
	public final Object target;
	public final Object data;

	/**
	 * Callers must pair mode with a target and data of the types run() casts them to.
	 */
	public AdapterInitRunnable(Object data, int mode, Object target) {
		this.mode=mode;
		this.target=target;
		this.data=data;
	}

	public AdapterInitRunnable(zzi z, zzaji adResponse) {
		mode=1;
		target=z;
		data=adResponse;
	}
	
	
	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				final zzay initializer = (zzay)data;
				Runnable runnable =(Runnable)target;
				// Throws when run off the main thread, so mode 0 must be posted there.
				Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
				Map<String, zzwy> map1 = zzbv.f().j().y().d;
				// With a null or empty map, neither the runnable nor any adapter runs.
				if ((map1 != null) && (!map1.isEmpty())) {
					// A throwing runnable is logged and ends the job before any adapter is
					// initialized.
					if (runnable != null) {
						try {
							runnable.run();
						} catch (Throwable e) {
							zzane.e("Could not initialize rewarded ads.", e);
							return;
						}
					}
					zzagr rewardedAds = zzagr.z;
					if (rewardedAds != null) {
						Collection<zzwy> collection = map1.values();
						// Groups the ad unit ids of every adapter class name
						HashMap<String, ArrayList<String>> hashMap = new HashMap<String, ArrayList<String>>();
						IObjectWrapper wrapper = ObjectWrapper.wrap(initializer.i);
						Iterator<zzwy> iterator = collection.iterator();
						while (iterator.hasNext()) {
							// Each config's k is added to the list of every name in its c. A name
							// still gets an entry when k is null; e.g. configs with k "a" and "b"
							// that both list X give X -> [a, b].
							for (zzwx config : ((zzwy)iterator.next()).a) {
								String str = config.k;
								for (String str1 : config.c) {
									if (!hashMap.containsKey(str1))
										hashMap.put(str1, new ArrayList<String>()); 
									if (str != null)
										((List<String>)hashMap.get(str1)).add(str); 
								} 
							} 
						} 
						for (Map.Entry<String, ArrayList<String>> entry : hashMap.entrySet()) {
							String str = (String)entry.getKey();
							try {
								// Names with no holder, adapters already initialized, and adapters
								// whose o1() is false are skipped.
								zzaib adapterHolder = rewardedAds.y.a(str);
								if (adapterHolder == null)
									continue; 
								zzxq adapter = adapterHolder.a;
								if (adapter.isInitialized() || !adapter.o1())
									continue; 
								adapter.g1(wrapper, adapterHolder.b, entry.getValue());
								String str1 = String.valueOf(str);
								zzane.f((str1.length() != 0) ? ("Initialized rewarded video mediation adapter ".concat(str1)) : new String("Initialized rewarded video mediation adapter "));
							} catch (Throwable e) {
								int length = StringLengths.addLength(str, 56);
								StringBuilder sb=new StringBuilder(length);
								sb.append("Failed to initialize rewarded video mediation adapter \"");
								sb.append(str);
								sb.append("\"");
								zzane.e(sb.toString(), e);
							} 
						} 
					} 
					return;
				}
				return;
			}
			case 1:
				((zzi)target).R3(new zzajh((zzaji)data));
				return;
			case 2: {
				// Cancels the dependent future once the source future was cancelled
				Future source = (zzanz)data;
				Future dependent = (Future)target;
				// Only a cancelled source is propagated; cancel(true) may interrupt a dependent
				// that is already running.
				if (source.isCancelled()) {
					dependent.cancel(true);
				}
				return;
			}
			default:
				zzuf webViewHolder = (zzuf) data;
				String str = (String)target;
				// Loads the string as HTML in UTF-8 through loadData, which takes no base URL.
				webViewHolder.j.loadData(str, "text/html", "UTF-8");
		}
	}
}
