package app.async;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.zzoy;
import com.google.android.gms.internal.ads.zzpd;
import com.google.android.gms.internal.ads.zzpp;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzzv;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import tasks.TaskContinuationListener;

public final class ViewLookupRunnable implements Runnable {
	public final int kind;
	public final Object first;
	public final Object second;

	public ViewLookupRunnable(Object second, int kind, Object first) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	public ViewLookupRunnable(zzuw zzuw, String str) {
		this.kind = 2;
		this.first = zzuw;
		this.second = str;
	}

	@Override
	public final void run() {
		switch (kind) {
			default:
				Task task;
				TaskContinuationListener listener = ((TaskContinuationListener) second);
				try {
					task = (Task) listener.continuation.then((Task) first);
				} catch (RuntimeExecutionException e) {
					if (!(e.getCause() instanceof Exception)) {
						listener.resultTask.setException(e);
						return;
					}
					TaskCompletionSource resultTask = listener.resultTask;
					resultTask.setException((Exception) e.getCause());
					return;
				} catch (Exception e2) {
					listener.resultTask.setException(e2);
					return;
				}
				if (task == null) {
					listener.onFailure(new NullPointerException("Continuation returned null"));
					return;
				}
				Executor executor = TaskExecutors.MAIN_THREAD;
				task.addOnSuccessListener(executor, listener);
				task.addOnFailureListener(executor, listener);
				task.addOnCanceledListener(executor, listener);
				return;
			case 1:
				zzpp manager = (zzpp) second;
				zzpd ad = (zzpd) first;
				synchronized (manager.i) {
					String[] keys = zzpp.s;
					View view = null;
					int i = 0;
					while (true) {
						if (i >= 3) {
							break;
						}
						WeakReference weakReference = (WeakReference) manager.m.get(keys[i]);
						if (weakReference != null) {
							view = (View) weakReference.get();
							break;
						}
						i++;
					}
					if (!(view instanceof FrameLayout)) {
						ad.k0();
						return;
					}
					w_2 callback = new w_2(manager, view);
					if (ad instanceof zzoy) {
						ad.g(view, callback);
					} else {
						ad.u0(view, callback);
					}
					return;
				}
			case 2:
				((zzuw) first).i.b((String) second);
				return;
			case 3:
				zzbv services = zzbv.a();
				zzl overlays = services.c;
				zzl.a(((zzzv) second).a, (AdOverlayInfoParcel) first, true);
				return;
		}
	}
}
