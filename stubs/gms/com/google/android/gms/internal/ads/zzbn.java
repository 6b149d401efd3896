package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzbn, which no registry serves: only the members the project calls. */
public final class zzbn {
    public int a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
    public int p, q, r, s, t, u, v, w, x, y, z, A, B, C, D;
    public int E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S;
    public int T, U, V, W, X, Y, Z, a0, b0, c0, d0, e0, f0, g0, h0;
    public int i0, j0, k0, l0, m0, n0, o0, p0, q0, r0, s0, t0, u0, v0, w0;
    public int x0, y0, z0, A0, B0, C0, D0, E0, F0, G0, H0, I0, J0, K0, L0;
    public int M0, N0, O0, P0, Q0, R0, S0, T0, U0, V0, W0, X0, Y0, Z0, a1;
    public int b1, c1, d1, e1, f1, g1, h1, i1, j1, k1, l1, m1, n1, o1, p1;
    public int q1, r1, s1, t1, u1, v1, w1, x1, y1, z1, A1, B1, C1, D1, E1;
    public int F1, G1, H1, I1, J1, K1, L1, M1, N1, O1, P1, Q1, R1, S1, T1;
    public int U1, V1, W1, X1, Y1, Z1, a2, b2, c2, d2, e2, f2, g2, h2, i2;
    public int j2, k2, l2, m2, n2, o2, p2, q2, r2, s2, t2, u2, v2, w2, x2;
    public int y2, z2, A2, B2, C2, D2, E2, F2, G2, H2, I2, J2, K2, L2, M2;
}
