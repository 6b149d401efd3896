/*
 * Turns one ad from a JSON array into a load of its own. It wraps the ad at index in a one-element
 * "ads" array and builds a new zzbc from the original manager's fields. It then fills the copy's
 * null n fields from the original's n and submits a copy of the original request whose extras
 * carry that JSON under "_ad". The caller receives copy.y.get() cast to zzpb, or null when index
 * is past the end of the array.
 */
package ads.handlers;

import android.os.Bundle;

import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbw;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzpb;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdCopyCallable implements Callable {
	public final zzbc adManager;
	public final int index;
	public final JSONArray ads;
	public final int count;
	public final zzaji adInfo;


	public AdCopyCallable(final zzbc adManager, int index, JSONArray ads, int count, zzaji adInfo) {
		this.adManager=adManager;
		this.index=index;
		this.ads=ads;
		this.count=count;
		this.adInfo=adInfo;
	}


	@Override
	public final Object call() throws Exception {
		final zzbw source;
		final zzbw target;
		final int index;

		index = this.index;

		// An index equal to or above the array length returns null before any work is done; e.g.
		// index 3 with 3 ads returns null.
		if (index >= ads.length()) {
			return null;
		}

		JSONArray jSONArray = new JSONArray();
		jSONArray.put(ads.get(index));
		JSONObject jSONObject = new JSONObject();
		jSONObject.put("ads", jSONArray);

		// Builds a manager for the single ad that reuses the original manager's state
		final zzbc copy = new zzbc(adManager.n.k, adManager.t, adManager.n.q, adManager.n.j, adManager.u, adManager.n.m, true);
		source = adManager.n;
		target = copy.n;

		// Only fields the copy left null are filled, so values the new zzbc set itself are kept.
		// Filled fields point to the same objects as the original's.
		if (target.z == null) {
			target.z = source.z;
		}
		if (target.A == null) {
			target.A = source.A;
		}
		if (target.C == null) {
			target.C = source.C;
		}
		if (target.D == null) {
			target.D = source.D;
		}
		if (target.F == null) {
			target.F = source.F;
		}
		if (target.E == null) {
			target.E = source.E;
		}
		if (target.N == null) {
			target.N = source.N;
		}
		if (target.t == null) {
			target.t = source.t;
		}
		if (target.O == null) {
			target.O = source.O;
		}
		if (target.u == null) {
			target.u = source.u;
		}
		if (target.v == null) {
			target.v = source.v;
		}
		if (target.q == null) {
			target.q = source.q;
		}
		if (target.r == null) {
			target.r = source.r;
		}
		if (target.s == null) {
			target.s = source.s;
		}
		copy.k6();
		copy.F5(adManager.j);
		zzaef request = adInfo.a;
		final String str = jSONObject.toString();
		// Passes the count and this index as strings to copy.i.c under these keys, e.g. "3" and
		// "0" for the first of three ads.
		copy.i.c("num_ads_requested", String.valueOf(count));
		copy.i.c("ad_index", String.valueOf(index));

		// The single ad is passed to the copied request under "_ad"
		zzjj original = request.k;
		// The Bundle copy constructor keeps the original request's extras free of "_ad"; a null
		// extras bundle starts empty instead.
		Bundle bundle = original.k != null ? new Bundle(original.k) : new Bundle();
		bundle.putString("_ad", str);
		// Every argument except the extras bundle comes unchanged from the original zzjj.
		zzjj adRequest = new zzjj(original.i, original.j, bundle, original.l, original.m, original.n, original.o, original.p, original.q, original.r, original.s, original.t, original.u, original.v, original.w, original.x, original.y, original.z);
		// Repeats the original request's fields except the rebuilt zzjj, two fields wrapped in
		// o2_2, and the literal 1 passed in one position.
		copy.Y5(new zzaeg(request.j, adRequest, request.l, request.m, request.n, request.o, request.q, request.r, request.s, request.t, request.v, request.H, request.w, request.x, request.y,
				request.z, request.A, request.B, request.C, request.D, request.E, request.F, request.G, request.J, request.K, request.Q, request.L, request.M, request.N, request.O,
				new o2_2<>(request.P), request.R, request.S, request.T, request.U, request.V, request.W, request.X, request.Y, request.c0, new o2_2<>(request.p), request.d0, request.e0,
				request.f0, 1, request.h0, request.i0, request.j0, request.k0), copy.i);
		return (zzpb) copy.y.get();
	}
}
