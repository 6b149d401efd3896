package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaef, which no registry serves: only the members the project calls. */
public class zzaef {
    public zzjj k;
    public Object j, l, m, n, o, p, q, r, s, t, v, w, x, y, z, A, B, C, D, E, F, G, H, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, c0, d0, e0, f0, h0, i0, j0, k0;
}
