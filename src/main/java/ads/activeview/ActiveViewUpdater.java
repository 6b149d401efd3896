/*
 * Wraps one object and uses it in one of two ways, depending on which interface method is called.
 * Through a(), the payload is cast to JSONObject and passed, together with the fixed string
 * "AFMA_updateActiveView", to f on the zzwb target it is given. Through d(), the payload is cast
 * to zzbn, and its integer fields are rewritten in place by a long, fixed, straight-line run of
 * bitwise steps. Both constructors store into the same final field. The caller must therefore
 * store a payload type that matches the method it will later call, and a mismatch only shows up at
 * that call, as a ClassCastException.
 */
package ads.activeview;

import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzbn;
import com.google.android.gms.internal.ads.zzwb;

import org.json.JSONObject;

/**
 * The single payload field is the only state, and nothing records which constructor filled it, so
 * each callback casts the payload to the type it needs and does no other check.
 */
public final class ActiveViewUpdater implements q9_2, zzaoo {
    /**
     * Set once by whichever constructor runs and never reassigned. Final only fixes the reference,
     * so the JSONObject or zzbn behind it can still change, and d() does change it. Because the
     * field is public, other code can read the same object.
     */
    public final Object payload;

    /**
     * Overload resolution picks this constructor when the argument's static type is not
     * JSONObject, so a zzbn meant for d() arrives here. A JSONObject passed through an
     * Object-typed variable also lands here, and it behaves exactly as with the other constructor
     * because both store the argument unchanged.
     */
    public ActiveViewUpdater(Object updaterState) {
        this.payload = updaterState;
    }

    /**
     * Java picks this constructor over the Object overload whenever the argument's static type is
     * JSONObject, including a bare null literal, because JSONObject is the more specific parameter
     * type. a() later casts the stored value back to JSONObject.
     */
    public ActiveViewUpdater(JSONObject state) {
        this.payload = state;
    }

    /**
     * Both casts happen at call time. A target that is not a zzwb, or a payload stored through the
     * Object constructor that is not a JSONObject, fails here with ClassCastException. A null
     * payload passes the cast and reaches f as null. A null target passes the cast and then throws
     * NullPointerException at the call. The string argument is the same on every call, so only the
     * payload varies between instances.
     */
    @Override
    public final void a(Object target) {
        ((zzwb) target).f("AFMA_updateActiveView", (JSONObject) this.payload);
    }

    // Mixes the fields of the wrapped zzbn state in place; the byte arrays are not used.
    @Override
    public final void d(byte[] first, byte[] second) {
        // This cast is the only check on the payload's type. A JSONObject payload fails here with
        // ClassCastException, and a null payload fails with NullPointerException at the first
        // field read just below. Every operator used from here on is bitwise, so bit k of any
        // result depends only on bit k of its inputs. For that reason the worked examples below
        // follow just four low bits. Each step reads and writes fields of this one object, so
        // every line sees the values left by all earlier lines.
        zzbn mixerState = (zzbn) this.payload;
        // Fields act both as inputs and as scratch space. F0 is written three times in a row, and
        // only its third value is XORed into F. Worked on four bits: D0=1100 and F0=1010 give
        // 0110. With i2=0111, i2 & ~0110 is 0001, because the high bits of ~ are cleared by i2.
        // With K1=0011 the value becomes 0010, and with F=1000, F becomes 1010.
        mixerState.F0 = mixerState.D0 ^ mixerState.F0;
        mixerState.F0 = mixerState.i2 & ~mixerState.F0;
        mixerState.F0 = mixerState.K1 ^ mixerState.F0;
        mixerState.F = mixerState.F0 ^ mixerState.F;
        // Everything from here down to the P1 step reads the new F, so it must stay after the F
        // update. K1 is overwritten with l0 | F only after its old value was used in the F0 chain
        // above, which is why that chain cannot be moved below this line.
        mixerState.F0 = mixerState.p | mixerState.F;
        mixerState.K1 = mixerState.l0 | mixerState.F;
        // D0 briefly holds F & l0, and s reads it at once. D0 is reassigned to F & p a little
        // further down, so placing the s line below that reassignment would silently change s.
        mixerState.D0 = mixerState.F & mixerState.l0;
        mixerState.s = mixerState.N & mixerState.D0;
        mixerState.Z1 = mixerState.l0 ^ mixerState.F;
        // Combined with the next line, X1 becomes K1 ^ (N & ~Z1), with K1 = l0 | F and Z1 = l0 ^
        // F. Example: l0=1100, F=1010, N=0110 gives K1=1110, Z1=0110 and N & ~Z1=0000, so X1=1110.
        mixerState.X1 = mixerState.N & ~mixerState.Z1;
        mixerState.X1 = mixerState.K1 ^ mixerState.X1;
        // The two-step form reduces to W = Z1 & ~N, because a ^ (a & b) always equals a & ~b. With
        // Z1=0110 and N=0011, N & Z1=0010, and W ends as 0100.
        mixerState.W = mixerState.N & mixerState.Z1;
        mixerState.W = mixerState.Z1 ^ mixerState.W;
        mixerState.e2 = mixerState.N & ~mixerState.Z1;
        mixerState.R0 = mixerState.Z1 ^ mixerState.N;
        mixerState.g0 = mixerState.N & ~mixerState.F;
        mixerState.w2 = mixerState.N & mixerState.F;
        // w2 must read K1 while it still holds l0 | F. K1 is then rebuilt as D0 ^ (N & F), using
        // D0 = F & l0, so swapping these pairs changes both w2 and K1.
        mixerState.w2 = mixerState.K1 ^ mixerState.w2;
        mixerState.K1 = mixerState.N & mixerState.F;
        mixerState.K1 = mixerState.D0 ^ mixerState.K1;
        mixerState.D0 = mixerState.F & mixerState.p;
        // x2 = l0 & ~F, so the z2 computed next (x2 | F) equals l0 | F. With l0=1100 and F=1010,
        // x2=0100 and z2=1110. A2 and R1 read this z2 before z2 is rewritten through N.
        mixerState.x2 = mixerState.l0 & ~mixerState.F;
        mixerState.y2 = mixerState.N & ~mixerState.x2;
        mixerState.z2 = mixerState.x2 | mixerState.F;
        mixerState.A2 = mixerState.N & mixerState.z2;
        mixerState.A2 = mixerState.x2 ^ mixerState.A2;
        // R1 XORs a freshly computed value into its existing one rather than replacing it, so its
        // previous content carries into the result. Many fields below follow this same "value ^
        // field" pattern and keep what they held on entry.
        mixerState.R1 = mixerState.z2 ^ mixerState.R1;
        mixerState.z2 = mixerState.N & mixerState.z2;
        mixerState.z2 = mixerState.Z1 ^ mixerState.z2;
        // This overwrites x2 with N & ~(l0 & ~F), only after y2, z2 and A2 have used the earlier
        // x2.
        mixerState.x2 = mixerState.N & ~mixerState.x2;
        mixerState.Z1 = mixerState.N & mixerState.F;
        mixerState.Z1 = mixerState.l0 ^ mixerState.Z1;
        mixerState.B2 = mixerState.N & ~mixerState.F;
        // C2 = F & ~l0, and D2 = F & ~C2 reduces to F & l0. With F=1010 and l0=1100, C2=0010 and
        // D2=1000. y2 and H0 read this D2 before it is rebuilt.
        mixerState.C2 = mixerState.F & ~mixerState.l0;
        mixerState.D2 = mixerState.F & ~mixerState.C2;
        mixerState.y2 = mixerState.D2 ^ mixerState.y2;
        mixerState.H0 = mixerState.D2 ^ mixerState.H0;
        // Together with the next line, D2 reduces to C2 | N, because a ^ (b & ~a) equals a | b.
        // With C2=0010 and N=0110, N & ~C2=0100, so D2=0110.
        mixerState.D2 = mixerState.N & ~mixerState.C2;
        mixerState.D2 = mixerState.C2 ^ mixerState.D2;
        mixerState.B2 = mixerState.C2 ^ mixerState.B2;
        mixerState.E2 = mixerState.N & ~mixerState.C2;
        mixerState.E2 = mixerState.F ^ mixerState.E2;
        mixerState.F2 = mixerState.C2 ^ mixerState.N;
        // The work now moves to another group of fields. P1 takes y into its old value and then
        // gates G2, q1 and z, and the chain ends by updating d1, L, Z0 and L0, which later steps
        // read.
        mixerState.P1 = mixerState.y ^ mixerState.P1;
        mixerState.G2 = mixerState.P1 & mixerState.T1;
        mixerState.G2 = mixerState.k0 ^ mixerState.G2;
        mixerState.G2 = mixerState.O & ~mixerState.G2;
        mixerState.G2 = mixerState.o2 ^ mixerState.G2;
        mixerState.d1 = mixerState.G2 ^ mixerState.d1;
        mixerState.L = mixerState.d1 ^ mixerState.L;
        mixerState.q1 = mixerState.P1 ^ mixerState.q1;
        mixerState.q1 = mixerState.O & ~mixerState.q1;
        mixerState.q1 = mixerState.z0 ^ mixerState.q1;
        // q1 is cleared on bits set in G. G is not written until much further down, so this step
        // sees the value G held on entry.
        mixerState.q1 = mixerState.q1 & ~mixerState.G;
        mixerState.z = mixerState.P1 ^ mixerState.z;
        mixerState.Z0 = mixerState.z ^ mixerState.Z0;
        mixerState.q1 = mixerState.Z0 ^ mixerState.q1;
        mixerState.L0 = mixerState.q1 ^ mixerState.L0;
        // a is cleared on bits set in z1 before n2 reads it. The later reads of a in the t and t0
        // chains also see this cleared value, and z1 still holds its entry value at this point.
        mixerState.a = mixerState.a & ~mixerState.z1;
        mixerState.n2 = mixerState.a ^ mixerState.n2;
        mixerState.f1 = mixerState.n2 ^ mixerState.f1;
        mixerState.f1 = mixerState.x0 & ~mixerState.f1;
        mixerState.f1 = mixerState.q ^ mixerState.f1;
        // Q takes the f1 chain into its old value. Most of the lines that follow gate other fields
        // by this new Q, as field = Q & field or Q & ~field, so they must come after it.
        mixerState.Q = mixerState.f1 ^ mixerState.Q;
        mixerState.f1 = mixerState.W1 ^ mixerState.Q;
        mixerState.C0 = mixerState.Q & ~mixerState.C0;
        mixerState.L1 = mixerState.Q & mixerState.L1;
        mixerState.L1 = mixerState.V1 ^ mixerState.L1;
        mixerState.L1 = mixerState.A & ~mixerState.L1;
        mixerState.V1 = mixerState.Q & ~mixerState.I;
        mixerState.V1 = mixerState.n ^ mixerState.V1;
        mixerState.V1 = mixerState.A & mixerState.V1;
        // n is rewritten as h0 ^ (Q & Y) only after V1 has read its earlier value.
        mixerState.n = mixerState.Q & mixerState.Y;
        mixerState.n = mixerState.h0 ^ mixerState.n;
        mixerState.O1 = mixerState.Q & mixerState.O1;
        mixerState.O1 = mixerState.A & mixerState.O1;
        mixerState.O1 = mixerState.C0 ^ mixerState.O1;
        // u1 is ORed into O1, and later into j2 and V1, using the value u1 had on entry. u1 itself
        // changes only further down, when B2 is XORed into it.
        mixerState.O1 = mixerState.u1 | mixerState.O1;
        mixerState.A0 = mixerState.Q & mixerState.A0;
        mixerState.A0 = mixerState.I1 ^ mixerState.A0;
        mixerState.B = mixerState.Q & mixerState.B;
        mixerState.B = mixerState.A & ~mixerState.B;
        mixerState.j2 = mixerState.Q & ~mixerState.j2;
        mixerState.j2 = mixerState.W1 ^ mixerState.j2;
        mixerState.j2 = mixerState.A & ~mixerState.j2;
        mixerState.j2 = mixerState.A0 ^ mixerState.j2;
        mixerState.j2 = mixerState.u1 | mixerState.j2;
        mixerState.a0 = mixerState.Q & ~mixerState.a0;
        mixerState.a0 = mixerState.H1 ^ mixerState.a0;
        mixerState.L1 = mixerState.a0 ^ mixerState.L1;
        mixerState.j2 = mixerState.L1 ^ mixerState.j2;
        // h is updated by XOR. The next few lines split h and L into bit regions: D0 = h & ~(F &
        // p), j2 = h & ~L, L1 = L | h, a0 = (L | h) & ~L, which equals h & ~L, H1 = h & L, and A0
        // = L & ~h. Example: h=1100 and L=1010 give j2=0100, L1=1110, a0=0100, H1=1000 and
        // A0=0010.
        mixerState.h = mixerState.j2 ^ mixerState.h;
        mixerState.D0 = mixerState.h & ~mixerState.D0;
        mixerState.j2 = mixerState.h & ~mixerState.L;
        mixerState.L1 = mixerState.L | mixerState.h;
        mixerState.a0 = mixerState.L1 & ~mixerState.L;
        mixerState.H1 = mixerState.h & mixerState.L;
        mixerState.A0 = mixerState.L & ~mixerState.h;
        mixerState.B0 = mixerState.Q & mixerState.B0;
        mixerState.B0 = mixerState.c1 ^ mixerState.B0;
        mixerState.V1 = mixerState.B0 ^ mixerState.V1;
        mixerState.V1 = mixerState.u1 | mixerState.V1;
        mixerState.g1 = mixerState.Q & ~mixerState.g1;
        mixerState.g1 = mixerState.m1 ^ mixerState.g1;
        mixerState.g1 = mixerState.A & mixerState.g1;
        mixerState.g1 = mixerState.n ^ mixerState.g1;
        mixerState.V1 = mixerState.g1 ^ mixerState.V1;
        // V takes V1 into its old value, and H0 is then masked to V & ~H0. The H0 read here is the
        // value set from D2 near the top, so those earlier steps have to keep their order.
        mixerState.V = mixerState.V1 ^ mixerState.V;
        mixerState.H0 = mixerState.V & ~mixerState.H0;
        mixerState.k2 = mixerState.Q & mixerState.k2;
        mixerState.k2 = mixerState.J ^ mixerState.k2;
        mixerState.k2 = mixerState.A & mixerState.k2;
        mixerState.k2 = mixerState.f1 ^ mixerState.k2;
        mixerState.M1 = mixerState.Q & ~mixerState.M1;
        mixerState.M1 = mixerState.o1 ^ mixerState.M1;
        mixerState.v0 = mixerState.Q & ~mixerState.v0;
        mixerState.v0 = mixerState.r0 ^ mixerState.v0;
        mixerState.v0 = mixerState.A & ~mixerState.v0;
        mixerState.v0 = mixerState.M1 ^ mixerState.v0;
        mixerState.v0 = mixerState.v0 & ~mixerState.u1;
        mixerState.v0 = mixerState.k2 ^ mixerState.v0;
        // f2 takes the v0 chain into its old value. v0 is then reused as f2 | E1, so the earlier
        // v0 value survives only inside f2.
        mixerState.f2 = mixerState.v0 ^ mixerState.f2;
        mixerState.v0 = mixerState.f2 | mixerState.E1;
        mixerState.d = mixerState.d & ~mixerState.Q;
        mixerState.d = mixerState.I1 ^ mixerState.d;
        mixerState.B = mixerState.d ^ mixerState.B;
        mixerState.O1 = mixerState.B ^ mixerState.O1;
        mixerState.v = mixerState.O1 ^ mixerState.v;
        mixerState.t = mixerState.t & ~mixerState.a;
        mixerState.t = mixerState.n1 & ~mixerState.t;
        mixerState.t = mixerState.B1 ^ mixerState.t;
        mixerState.y1 = mixerState.t ^ mixerState.y1;
        // M is updated by XOR. The long run below reads this new M together with c0, i2, R, E, C1,
        // y0 and U, and several fields such as K0, N1, M0, f0 and U1 fold their own old values in
        // through OR or XOR.
        mixerState.M = mixerState.y1 ^ mixerState.M;
        mixerState.y1 = mixerState.M & ~mixerState.o0;
        mixerState.y1 = mixerState.R ^ mixerState.y1;
        mixerState.t = mixerState.y1 & ~mixerState.c0;
        mixerState.y1 = mixerState.c0 | mixerState.y1;
        mixerState.B1 = mixerState.b2 ^ mixerState.M;
        mixerState.O1 = mixerState.B1 & ~mixerState.c0;
        mixerState.h1 = mixerState.B1 ^ mixerState.h1;
        mixerState.B = mixerState.v1 ^ mixerState.M;
        mixerState.B = mixerState.B & ~mixerState.c0;
        mixerState.d = mixerState.M & mixerState.i2;
        mixerState.d = mixerState.R ^ mixerState.d;
        // K0 reads its own previous value (K0 | M) before r is XORed in. r is rebuilt just below
        // as C1 | q0 | M, so K0 uses the r that existed before that rebuild.
        mixerState.K0 = mixerState.K0 | mixerState.M;
        mixerState.K0 = mixerState.r ^ mixerState.K0;
        mixerState.N1 = mixerState.M | mixerState.N1;
        mixerState.N1 = mixerState.a1 ^ mixerState.N1;
        mixerState.N1 = mixerState.C1 | mixerState.N1;
        mixerState.a1 = mixerState.f0 ^ mixerState.M;
        mixerState.W0 = mixerState.a1 ^ mixerState.W0;
        mixerState.a1 = mixerState.M & ~mixerState.i2;
        mixerState.a1 = mixerState.b2 ^ mixerState.a1;
        mixerState.M0 = mixerState.M0 | mixerState.M;
        mixerState.M0 = mixerState.S0 ^ mixerState.M0;
        // This discards the earlier r and sets it to q0 | M, and the next line ORs C1 in. The
        // d-based XOR that follows builds on this value.
        mixerState.r = mixerState.q0 | mixerState.M;
        mixerState.r = mixerState.C1 | mixerState.r;
        mixerState.I1 = mixerState.M & mixerState.R;
        mixerState.k2 = mixerState.I1 & ~mixerState.c0;
        mixerState.M1 = mixerState.M & mixerState.E;
        mixerState.M1 = mixerState.E ^ mixerState.M1;
        mixerState.O1 = mixerState.M1 ^ mixerState.O1;
        mixerState.M1 = mixerState.M & ~mixerState.N0;
        mixerState.M1 = mixerState.R ^ mixerState.M1;
        mixerState.t = mixerState.M1 ^ mixerState.t;
        mixerState.t = mixerState.y0 | mixerState.t;
        mixerState.Q1 = mixerState.M & mixerState.Q1;
        mixerState.Q1 = mixerState.w1 ^ mixerState.Q1;
        mixerState.M1 = mixerState.D1 & ~mixerState.M;
        mixerState.M1 = mixerState.O0 ^ mixerState.M1;
        mixerState.M1 = mixerState.M1 & ~mixerState.C1;
        mixerState.M1 = mixerState.j1 ^ mixerState.M1;
        mixerState.M1 = mixerState.e0 & ~mixerState.M1;
        mixerState.M1 = mixerState.W0 ^ mixerState.M1;
        // i1 takes the M1 chain into its old value. i1 then gates several later terms, including
        // v0, e0, A2, r2, M1, R0 and S1, so it must be final before those.
        mixerState.i1 = mixerState.M1 ^ mixerState.i1;
        mixerState.M1 = mixerState.M & mixerState.E;
        mixerState.M1 = mixerState.M1 & ~mixerState.c0;
        mixerState.W0 = mixerState.M & ~mixerState.E;
        mixerState.W0 = mixerState.R ^ mixerState.W0;
        mixerState.W0 = mixerState.W0 & ~mixerState.c0;
        mixerState.W0 = mixerState.a1 ^ mixerState.W0;
        mixerState.W0 = mixerState.W0 & ~mixerState.y0;
        mixerState.W0 = mixerState.d ^ mixerState.W0;
        mixerState.W0 = mixerState.U | mixerState.W0;
        mixerState.d = mixerState.M & mixerState.w1;
        mixerState.r = mixerState.d ^ mixerState.r;
        mixerState.r = mixerState.e0 & mixerState.r;
        mixerState.d = mixerState.M & ~mixerState.i2;
        mixerState.d = mixerState.J1 ^ mixerState.d;
        mixerState.a1 = mixerState.c0 | mixerState.d;
        mixerState.M1 = mixerState.d ^ mixerState.M1;
        mixerState.U1 = mixerState.U1 | mixerState.M;
        mixerState.U1 = mixerState.J0 ^ mixerState.U1;
        mixerState.U1 = mixerState.U1 & ~mixerState.C1;
        mixerState.U1 = mixerState.K0 ^ mixerState.U1;
        mixerState.K0 = mixerState.M & mixerState.i2;
        mixerState.K0 = mixerState.J1 ^ mixerState.K0;
        mixerState.B = mixerState.K0 ^ mixerState.B;
        mixerState.B = mixerState.y0 | mixerState.B;
        mixerState.B = mixerState.O1 ^ mixerState.B;
        mixerState.B = mixerState.B | mixerState.U;
        mixerState.O1 = mixerState.M & mixerState.b2;
        mixerState.O1 = mixerState.J1 ^ mixerState.O1;
        mixerState.n0 = mixerState.M & mixerState.n0;
        mixerState.n0 = mixerState.s0 ^ mixerState.n0;
        mixerState.N1 = mixerState.n0 ^ mixerState.N1;
        mixerState.n0 = mixerState.M & ~mixerState.J1;
        mixerState.n0 = mixerState.b2 ^ mixerState.n0;
        mixerState.S1 = mixerState.n0 ^ mixerState.S1;
        mixerState.k2 = mixerState.n0 ^ mixerState.k2;
        mixerState.k2 = mixerState.k2 & ~mixerState.y0;
        mixerState.f0 = mixerState.f0 | mixerState.M;
        mixerState.f0 = mixerState.s0 ^ mixerState.f0;
        mixerState.f0 = mixerState.C1 | mixerState.f0;
        mixerState.f0 = mixerState.M0 ^ mixerState.f0;
        mixerState.f0 = mixerState.e0 & mixerState.f0;
        mixerState.f0 = mixerState.N1 ^ mixerState.f0;
        mixerState.Z = mixerState.f0 ^ mixerState.Z;
        mixerState.f0 = mixerState.M & mixerState.E;
        mixerState.f0 = mixerState.N0 ^ mixerState.f0;
        mixerState.N0 = mixerState.c0 & ~mixerState.f0;
        mixerState.N0 = mixerState.n0 ^ mixerState.N0;
        mixerState.N0 = mixerState.N0 & ~mixerState.y0;
        mixerState.N0 = mixerState.M1 ^ mixerState.N0;
        mixerState.N0 = mixerState.U | mixerState.N0;
        mixerState.f0 = mixerState.c0 | mixerState.f0;
        mixerState.f0 = mixerState.I1 ^ mixerState.f0;
        mixerState.f0 = mixerState.y0 | mixerState.f0;
        mixerState.f0 = mixerState.S1 ^ mixerState.f0;
        mixerState.f0 = mixerState.f0 & ~mixerState.U;
        mixerState.S1 = mixerState.M & ~mixerState.o0;
        mixerState.S1 = mixerState.c0 | mixerState.S1;
        mixerState.S1 = mixerState.O1 ^ mixerState.S1;
        mixerState.t = mixerState.S1 ^ mixerState.t;
        mixerState.W0 = mixerState.t ^ mixerState.W0;
        // j takes W0 into its old value, and W0 is reused as j ^ E1. The following lines derive t,
        // S1, O1, I1 and M1 from j, E1 and l0. S1 and I1 are both E1 & ~j, and M1 reduces to j &
        // ~E1. With j=1100 and E1=1010, S1=I1=0010 and M1=0100.
        mixerState.j = mixerState.W0 ^ mixerState.j;
        mixerState.W0 = mixerState.j ^ mixerState.E1;
        mixerState.t = mixerState.W0 & ~mixerState.l0;
        mixerState.S1 = mixerState.E1 & ~mixerState.j;
        mixerState.O1 = mixerState.S1 & mixerState.l0;
        mixerState.I1 = mixerState.E1 & ~mixerState.j;
        mixerState.M1 = mixerState.E1 & mixerState.j;
        mixerState.M1 = mixerState.j ^ mixerState.M1;
        mixerState.t = mixerState.M1 ^ mixerState.t;
        mixerState.t = mixerState.L0 & ~mixerState.t;
        mixerState.D1 = mixerState.M & ~mixerState.D1;
        mixerState.D1 = mixerState.w1 ^ mixerState.D1;
        mixerState.D1 = mixerState.C1 | mixerState.D1;
        mixerState.D1 = mixerState.Q1 ^ mixerState.D1;
        mixerState.D1 = mixerState.e0 & ~mixerState.D1;
        mixerState.D1 = mixerState.U1 ^ mixerState.D1;
        // d0 takes D1 into its old value. The lines down to the u1 update then use d0 as a
        // selector over values prepared near the top from F, l0 and N, such as X1, x2, y2, e2, R1,
        // C2, B2, D2, R0, Z1, E2, w2, s and W. Those values must not be overwritten in between.
        mixerState.d0 = mixerState.D1 ^ mixerState.d0;
        mixerState.K1 = mixerState.K1 & mixerState.d0;
        mixerState.K1 = mixerState.X1 ^ mixerState.K1;
        mixerState.K1 = mixerState.V & ~mixerState.K1;
        mixerState.x2 = mixerState.d0 | mixerState.x2;
        mixerState.x2 = mixerState.X1 ^ mixerState.x2;
        mixerState.H0 = mixerState.x2 ^ mixerState.H0;
        mixerState.g0 = mixerState.g0 & ~mixerState.d0;
        mixerState.g0 = mixerState.R1 ^ mixerState.g0;
        mixerState.g0 = mixerState.V & mixerState.g0;
        mixerState.x2 = mixerState.y2 & mixerState.d0;
        mixerState.x2 = mixerState.e2 ^ mixerState.x2;
        mixerState.K1 = mixerState.x2 ^ mixerState.K1;
        mixerState.K1 = mixerState.L0 & ~mixerState.K1;
        mixerState.K1 = mixerState.H0 ^ mixerState.K1;
        // I0 takes K1 into its old value. I0 later masks several of the y-gated terms.
        mixerState.I0 = mixerState.K1 ^ mixerState.I0;
        mixerState.K1 = mixerState.d0 & mixerState.R1;
        mixerState.K1 = mixerState.l0 ^ mixerState.K1;
        mixerState.F2 = mixerState.d0 & ~mixerState.F2;
        mixerState.F2 = mixerState.i ^ mixerState.F2;
        mixerState.F2 = mixerState.V & ~mixerState.F2;
        mixerState.C2 = mixerState.C2 & mixerState.d0;
        mixerState.C2 = mixerState.A2 ^ mixerState.C2;
        mixerState.C2 = mixerState.V & ~mixerState.C2;
        mixerState.C2 = mixerState.K1 ^ mixerState.C2;
        mixerState.K1 = mixerState.B2 & mixerState.d0;
        mixerState.K1 = mixerState.D2 ^ mixerState.K1;
        mixerState.K1 = mixerState.V & mixerState.K1;
        mixerState.D2 = mixerState.d0 | mixerState.l0;
        mixerState.D2 = mixerState.R0 ^ mixerState.D2;
        mixerState.A2 = mixerState.d0 & ~mixerState.R0;
        mixerState.A2 = mixerState.Z1 ^ mixerState.A2;
        mixerState.A2 = mixerState.V & mixerState.A2;
        mixerState.A2 = mixerState.D2 ^ mixerState.A2;
        mixerState.E2 = mixerState.E2 & ~mixerState.d0;
        mixerState.E2 = mixerState.R1 ^ mixerState.E2;
        mixerState.y2 = mixerState.d0 & ~mixerState.y2;
        mixerState.y2 = mixerState.l0 ^ mixerState.y2;
        mixerState.F2 = mixerState.y2 ^ mixerState.F2;
        mixerState.F2 = mixerState.L0 & ~mixerState.F2;
        mixerState.F2 = mixerState.A2 ^ mixerState.F2;
        // The e0 used here is the value e0 held on entry to d(), because e0 is first written much
        // further down. Moving this line below any e0 write would change F2.
        mixerState.F2 = mixerState.F2 ^ mixerState.e0;
        mixerState.w2 = mixerState.d0 & ~mixerState.w2;
        mixerState.w2 = mixerState.R0 ^ mixerState.w2;
        mixerState.g0 = mixerState.w2 ^ mixerState.g0;
        mixerState.s = mixerState.s & mixerState.d0;
        mixerState.s = mixerState.W ^ mixerState.s;
        mixerState.K1 = mixerState.s ^ mixerState.K1;
        mixerState.K1 = mixerState.L0 & ~mixerState.K1;
        mixerState.K1 = mixerState.C2 ^ mixerState.K1;
        // k takes K1 into its old value. K1 is rebuilt several more times afterwards, so only this
        // snapshot reaches k.
        mixerState.k = mixerState.K1 ^ mixerState.k;
        mixerState.B2 = mixerState.B2 & mixerState.d0;
        mixerState.B2 = mixerState.z2 ^ mixerState.B2;
        mixerState.B2 = mixerState.V & ~mixerState.B2;
        mixerState.B2 = mixerState.E2 ^ mixerState.B2;
        mixerState.B2 = mixerState.L0 & mixerState.B2;
        mixerState.B2 = mixerState.g0 ^ mixerState.B2;
        // u1 takes B2 into its old value. u1 was read above with its entry value, and the reads
        // further down, in the w0, S1, m0, q0 and s2 chains, see the updated one.
        mixerState.u1 = mixerState.B2 ^ mixerState.u1;
        mixerState.S0 = mixerState.M & ~mixerState.S0;
        mixerState.S0 = mixerState.q0 ^ mixerState.S0;
        mixerState.S0 = mixerState.S0 & ~mixerState.C1;
        mixerState.q0 = mixerState.M & ~mixerState.E;
        mixerState.q0 = mixerState.J1 ^ mixerState.q0;
        mixerState.q0 = mixerState.q0 & mixerState.c0;
        mixerState.q0 = mixerState.B1 ^ mixerState.q0;
        mixerState.B1 = mixerState.M & ~mixerState.i2;
        mixerState.B1 = mixerState.v1 ^ mixerState.B1;
        mixerState.a1 = mixerState.B1 ^ mixerState.a1;
        mixerState.k2 = mixerState.a1 ^ mixerState.k2;
        mixerState.f0 = mixerState.k2 ^ mixerState.f0;
        // z1 takes f0 into its old value. The a step near the top used z1's entry value, while the
        // n1-based chains further down use this new one.
        mixerState.z1 = mixerState.f0 ^ mixerState.z1;
        mixerState.v1 = mixerState.M & mixerState.v1;
        mixerState.v1 = mixerState.E ^ mixerState.v1;
        mixerState.v1 = mixerState.c0 | mixerState.v1;
        mixerState.v1 = mixerState.d ^ mixerState.v1;
        mixerState.v1 = mixerState.v1 & ~mixerState.y0;
        mixerState.v1 = mixerState.q0 ^ mixerState.v1;
        mixerState.N0 = mixerState.v1 ^ mixerState.N0;
        mixerState.r1 = mixerState.N0 ^ mixerState.r1;
        mixerState.N0 = mixerState.r1 | mixerState.H;
        mixerState.v1 = mixerState.Y1 & ~mixerState.r1;
        mixerState.o0 = mixerState.M & ~mixerState.o0;
        mixerState.o0 = mixerState.x1 ^ mixerState.o0;
        mixerState.y1 = mixerState.o0 ^ mixerState.y1;
        mixerState.y1 = mixerState.y0 | mixerState.y1;
        mixerState.y1 = mixerState.h1 ^ mixerState.y1;
        mixerState.B = mixerState.y1 ^ mixerState.B;
        // j0 takes B into its old value. The next block splits j0 against h, L, F and p. For
        // example, B1 = j0 | F, J1 = B1 & ~F (which equals j0 & ~F), E2 = j0 & F, and z2 = F & ~E2
        // (which equals F & ~j0). With j0=1100 and F=1010: B1=1110, J1=0100, E2=1000 and z2=0010.
        mixerState.j0 = mixerState.B ^ mixerState.j0;
        mixerState.B = mixerState.j0 & ~mixerState.h;
        mixerState.y1 = mixerState.j0 & mixerState.h;
        mixerState.y1 = mixerState.L ^ mixerState.y1;
        mixerState.h1 = mixerState.j0 & mixerState.H1;
        mixerState.o0 = mixerState.j0 & mixerState.h;
        mixerState.o0 = mixerState.L1 ^ mixerState.o0;
        mixerState.x1 = mixerState.F & ~mixerState.j0;
        mixerState.q0 = mixerState.j0 & ~mixerState.p;
        mixerState.d = mixerState.j0 & mixerState.A0;
        mixerState.d = mixerState.H1 ^ mixerState.d;
        mixerState.f0 = mixerState.j0 & ~mixerState.h;
        mixerState.f0 = mixerState.H1 ^ mixerState.f0;
        mixerState.k2 = mixerState.j0 & ~mixerState.L;
        mixerState.k2 = mixerState.L1 ^ mixerState.k2;
        mixerState.a1 = mixerState.a0 ^ mixerState.j0;
        mixerState.B1 = mixerState.j0 | mixerState.F;
        mixerState.J1 = mixerState.B1 & ~mixerState.F;
        mixerState.B2 = mixerState.p | mixerState.B1;
        mixerState.g0 = mixerState.B1 & ~mixerState.p;
        mixerState.E2 = mixerState.j0 & mixerState.F;
        mixerState.z2 = mixerState.F & ~mixerState.E2;
        mixerState.K1 = mixerState.z2 & ~mixerState.p;
        mixerState.C2 = mixerState.p | mixerState.z2;
        mixerState.s = mixerState.L1 ^ mixerState.j0;
        mixerState.W = mixerState.j0 & mixerState.h;
        mixerState.w2 = mixerState.j0 ^ mixerState.F;
        mixerState.R0 = mixerState.j0 & ~mixerState.H1;
        mixerState.R0 = mixerState.h ^ mixerState.R0;
        mixerState.a0 = mixerState.j0 & ~mixerState.a0;
        mixerState.a0 = mixerState.L ^ mixerState.a0;
        mixerState.A2 = mixerState.j0 & mixerState.A0;
        mixerState.A2 = mixerState.h ^ mixerState.A2;
        mixerState.y2 = mixerState.j0 & ~mixerState.F;
        mixerState.y2 = mixerState.y2 & ~mixerState.p;
        mixerState.R1 = mixerState.j0 & mixerState.j2;
        mixerState.R1 = mixerState.H1 ^ mixerState.R1;
        mixerState.D2 = mixerState.j0 & mixerState.h;
        mixerState.D2 = mixerState.H1 ^ mixerState.D2;
        mixerState.H1 = mixerState.M & ~mixerState.E;
        mixerState.H1 = mixerState.j1 ^ mixerState.H1;
        mixerState.S0 = mixerState.H1 ^ mixerState.S0;
        mixerState.r = mixerState.S0 ^ mixerState.r;
        // D takes r into its old value. The following chains gate the j0-derived values by D,
        // clear them on b0 bits, and mask them by T before folding them into c, d2, e and w.
        mixerState.D = mixerState.r ^ mixerState.D;
        mixerState.r = mixerState.D & ~mixerState.h;
        mixerState.r = mixerState.y1 ^ mixerState.r;
        mixerState.A2 = mixerState.A2 & ~mixerState.D;
        mixerState.A2 = mixerState.s ^ mixerState.A2;
        mixerState.s = mixerState.h1 & ~mixerState.D;
        mixerState.s = mixerState.L ^ mixerState.s;
        mixerState.s = mixerState.s & ~mixerState.b0;
        mixerState.R1 = mixerState.R1 & ~mixerState.D;
        mixerState.R1 = mixerState.W ^ mixerState.R1;
        mixerState.L1 = mixerState.L1 | mixerState.D;
        mixerState.L1 = mixerState.o0 ^ mixerState.L1;
        mixerState.L1 = mixerState.L1 & ~mixerState.b0;
        mixerState.o0 = mixerState.D2 & ~mixerState.D;
        mixerState.o0 = mixerState.A0 ^ mixerState.o0;
        mixerState.o0 = mixerState.o0 & ~mixerState.b0;
        mixerState.A0 = mixerState.j2 & ~mixerState.D;
        mixerState.A0 = mixerState.D2 ^ mixerState.A0;
        mixerState.A0 = mixerState.A0 & ~mixerState.b0;
        mixerState.A0 = mixerState.R1 ^ mixerState.A0;
        mixerState.A0 = mixerState.T & ~mixerState.A0;
        mixerState.R1 = mixerState.D & ~mixerState.h;
        mixerState.R1 = mixerState.j2 ^ mixerState.R1;
        mixerState.j2 = mixerState.d & ~mixerState.D;
        mixerState.j2 = mixerState.a0 ^ mixerState.j2;
        mixerState.o0 = mixerState.j2 ^ mixerState.o0;
        mixerState.o0 = mixerState.T & ~mixerState.o0;
        mixerState.j2 = mixerState.v & ~mixerState.D;
        mixerState.a0 = mixerState.D | mixerState.a1;
        mixerState.a0 = mixerState.a0 & ~mixerState.b0;
        mixerState.k2 = mixerState.k2 | mixerState.D;
        mixerState.k2 = mixerState.f0 ^ mixerState.k2;
        mixerState.k2 = mixerState.b0 | mixerState.k2;
        mixerState.k2 = mixerState.r ^ mixerState.k2;
        mixerState.A0 = mixerState.k2 ^ mixerState.A0;
        // c takes the A0 chain into its old value. d2, e and w are updated the same way a few
        // lines below, each from its own chain.
        mixerState.c = mixerState.A0 ^ mixerState.c;
        mixerState.A0 = mixerState.D & mixerState.B;
        mixerState.A0 = mixerState.A0 & ~mixerState.b0;
        mixerState.A0 = mixerState.R1 ^ mixerState.A0;
        mixerState.A0 = mixerState.T & ~mixerState.A0;
        mixerState.R1 = mixerState.R0 & ~mixerState.D;
        mixerState.R1 = mixerState.y1 ^ mixerState.R1;
        mixerState.a0 = mixerState.R1 ^ mixerState.a0;
        mixerState.o0 = mixerState.a0 ^ mixerState.o0;
        mixerState.d2 = mixerState.o0 ^ mixerState.d2;
        mixerState.h1 = mixerState.D & ~mixerState.h1;
        mixerState.h1 = mixerState.R0 ^ mixerState.h1;
        mixerState.s = mixerState.h1 ^ mixerState.s;
        mixerState.a1 = mixerState.D & ~mixerState.a1;
        mixerState.a1 = mixerState.y1 ^ mixerState.a1;
        mixerState.L1 = mixerState.a1 ^ mixerState.L1;
        mixerState.L1 = mixerState.T & ~mixerState.L1;
        mixerState.L1 = mixerState.s ^ mixerState.L1;
        mixerState.e = mixerState.L1 ^ mixerState.e;
        mixerState.B = mixerState.D & mixerState.B;
        mixerState.B = mixerState.d ^ mixerState.B;
        mixerState.B = mixerState.b0 | mixerState.B;
        mixerState.B = mixerState.A2 ^ mixerState.B;
        mixerState.A0 = mixerState.B ^ mixerState.A0;
        mixerState.w = mixerState.A0 ^ mixerState.w;
        // These lines split F2 and w into bit regions: A0 = F2 | w, B = F2 ^ w, A2 = F2 & ~w, d =
        // A2 | w (which equals F2 | w), L1 = w & ~F2, and s and a1 both equal w & F2. Example:
        // F2=1100 and w=1010 give A0=1110, B=0110, A2=0100, L1=0010 and s=a1=1000.
        mixerState.A0 = mixerState.F2 | mixerState.w;
        mixerState.B = mixerState.F2 ^ mixerState.w;
        mixerState.A2 = mixerState.F2 & ~mixerState.w;
        mixerState.d = mixerState.A2 | mixerState.w;
        mixerState.L1 = mixerState.w & ~mixerState.F2;
        mixerState.s = mixerState.w & ~mixerState.L1;
        mixerState.a1 = mixerState.w & mixerState.F2;
        mixerState.t0 = mixerState.a ^ mixerState.t0;
        mixerState.k1 = mixerState.t0 ^ mixerState.k1;
        mixerState.k1 = mixerState.n1 & ~mixerState.k1;
        mixerState.k1 = mixerState.Q0 ^ mixerState.k1;
        mixerState.Y0 = mixerState.k1 ^ mixerState.Y0;
        // S takes the Y0 chain into its old value. The block that follows combines S with C1, s1,
        // e0, K and e1, and reuses Y0, k1, Q0 and t0 as scratch.
        mixerState.S = mixerState.Y0 ^ mixerState.S;
        mixerState.Y0 = mixerState.S & ~mixerState.C1;
        // Both lines compute (S & ~C1) & ~s1, so k1 and Y0 hold the same value afterwards. Y0 is
        // then rebuilt from Q0, while k1 keeps this value until S ^ C1 is XORed into it.
        mixerState.k1 = mixerState.Y0 & ~mixerState.s1;
        mixerState.Y0 = mixerState.Y0 & ~mixerState.s1;
        mixerState.Q0 = mixerState.C1 | mixerState.S;
        // Together with the next line, t0 = Q0 ^ (s1 | Q0), which equals s1 & ~Q0. With Q0=1100
        // and s1=1010, s1 | Q0=1110, so t0=0010.
        mixerState.t0 = mixerState.s1 | mixerState.Q0;
        mixerState.t0 = mixerState.Q0 ^ mixerState.t0;
        mixerState.E0 = mixerState.t0 ^ mixerState.E0;
        mixerState.E0 = mixerState.K | mixerState.E0;
        mixerState.t0 = mixerState.Q0 & ~mixerState.C1;
        mixerState.t0 = mixerState.s1 | mixerState.t0;
        mixerState.Y0 = mixerState.Q0 ^ mixerState.Y0;
        mixerState.Y0 = mixerState.e0 & ~mixerState.Y0;
        mixerState.Y0 = mixerState.C1 ^ mixerState.Y0;
        mixerState.g2 = mixerState.Y0 ^ mixerState.g2;
        mixerState.g2 = mixerState.e1 | mixerState.g2;
        mixerState.Y0 = mixerState.C1 & ~mixerState.S;
        mixerState.V0 = mixerState.Y0 ^ mixerState.V0;
        mixerState.V0 = mixerState.e0 & mixerState.V0;
        mixerState.E0 = mixerState.V0 ^ mixerState.E0;
        mixerState.E0 = mixerState.E0 & ~mixerState.e1;
        mixerState.V0 = mixerState.Y0 & ~mixerState.s1;
        mixerState.V0 = mixerState.V0 & ~mixerState.e0;
        mixerState.V0 = mixerState.K | mixerState.V0;
        mixerState.Y0 = mixerState.Y0 & ~mixerState.s1;
        mixerState.Y0 = mixerState.Q0 ^ mixerState.Y0;
        mixerState.X0 = mixerState.Y0 ^ mixerState.X0;
        mixerState.X0 = mixerState.K | mixerState.X0;
        mixerState.Y0 = mixerState.S ^ mixerState.C1;
        mixerState.a = mixerState.s1 | mixerState.Y0;
        mixerState.a = mixerState.Q0 ^ mixerState.a;
        mixerState.y1 = mixerState.e0 & ~mixerState.a;
        mixerState.k1 = mixerState.Y0 ^ mixerState.k1;
        mixerState.k1 = mixerState.e0 | mixerState.k1;
        mixerState.h1 = mixerState.S & mixerState.C1;
        mixerState.u0 = mixerState.h1 ^ mixerState.u0;
        mixerState.u0 = mixerState.K | mixerState.u0;
        mixerState.R0 = mixerState.h1 & ~mixerState.s1;
        mixerState.R0 = mixerState.Q0 ^ mixerState.R0;
        mixerState.R0 = mixerState.K | mixerState.R0;
        mixerState.o0 = mixerState.s1 | mixerState.h1;
        mixerState.o0 = mixerState.h1 ^ mixerState.o0;
        mixerState.h2 = mixerState.o0 ^ mixerState.h2;
        mixerState.h2 = mixerState.K | mixerState.h2;
        mixerState.o0 = mixerState.h1 & mixerState.e0;
        mixerState.a0 = mixerState.s1 | mixerState.h1;
        mixerState.a0 = mixerState.Y0 ^ mixerState.a0;
        mixerState.o0 = mixerState.a0 ^ mixerState.o0;
        mixerState.V0 = mixerState.o0 ^ mixerState.V0;
        mixerState.o0 = mixerState.C1 & ~mixerState.h1;
        mixerState.a0 = mixerState.s1 | mixerState.o0;
        mixerState.a0 = mixerState.e0 & ~mixerState.a0;
        mixerState.R1 = mixerState.s1 | mixerState.o0;
        mixerState.R1 = mixerState.Q0 ^ mixerState.R1;
        mixerState.a0 = mixerState.R1 ^ mixerState.a0;
        mixerState.R0 = mixerState.a0 ^ mixerState.R0;
        mixerState.R0 = mixerState.R0 & ~mixerState.e1;
        mixerState.t0 = mixerState.o0 ^ mixerState.t0;
        mixerState.a2 = mixerState.t0 ^ mixerState.a2;
        mixerState.u0 = mixerState.a2 ^ mixerState.u0;
        mixerState.g2 = mixerState.u0 ^ mixerState.g2;
        // x takes the g2 chain into its old value. The following lines combine x with J1, p, h,
        // E2, B1, w2, j0 and x1, and gate the results through N.
        mixerState.x = mixerState.g2 ^ mixerState.x;
        mixerState.g2 = mixerState.J1 ^ mixerState.x;
        mixerState.u0 = mixerState.p | mixerState.g2;
        mixerState.a2 = mixerState.g2 & mixerState.p;
        mixerState.a2 = mixerState.g2 ^ mixerState.a2;
        mixerState.a2 = mixerState.h & ~mixerState.a2;
        mixerState.g2 = mixerState.x & ~mixerState.E2;
        mixerState.g2 = mixerState.B1 ^ mixerState.g2;
        mixerState.q0 = mixerState.g2 ^ mixerState.q0;
        mixerState.q0 = mixerState.h & ~mixerState.q0;
        mixerState.o0 = mixerState.x & mixerState.w2;
        mixerState.o0 = mixerState.B1 ^ mixerState.o0;
        mixerState.o0 = mixerState.p | mixerState.o0;
        mixerState.a0 = mixerState.x & ~mixerState.B1;
        mixerState.a0 = mixerState.x1 ^ mixerState.a0;
        mixerState.u0 = mixerState.a0 ^ mixerState.u0;
        mixerState.u0 = mixerState.h & ~mixerState.u0;
        mixerState.a0 = mixerState.x & mixerState.j0;
        mixerState.o0 = mixerState.a0 ^ mixerState.o0;
        mixerState.u0 = mixerState.o0 ^ mixerState.u0;
        mixerState.u0 = mixerState.N & mixerState.u0;
        mixerState.o0 = mixerState.x & ~mixerState.E2;
        mixerState.o0 = mixerState.x1 ^ mixerState.o0;
        mixerState.y2 = mixerState.o0 ^ mixerState.y2;
        mixerState.q0 = mixerState.y2 ^ mixerState.q0;
        mixerState.q0 = mixerState.N & mixerState.q0;
        mixerState.y2 = mixerState.x & mixerState.j0;
        mixerState.y2 = mixerState.F ^ mixerState.y2;
        mixerState.K1 = mixerState.y2 ^ mixerState.K1;
        mixerState.K1 = mixerState.h & mixerState.K1;
        mixerState.y2 = mixerState.x & ~mixerState.B1;
        mixerState.y2 = mixerState.J1 ^ mixerState.y2;
        mixerState.K1 = mixerState.y2 ^ mixerState.K1;
        mixerState.K1 = mixerState.N & ~mixerState.K1;
        mixerState.w2 = mixerState.x & ~mixerState.w2;
        mixerState.w2 = mixerState.E2 ^ mixerState.w2;
        mixerState.g0 = mixerState.w2 ^ mixerState.g0;
        mixerState.w2 = mixerState.x & mixerState.B1;
        mixerState.w2 = mixerState.z2 ^ mixerState.w2;
        mixerState.C2 = mixerState.w2 ^ mixerState.C2;
        mixerState.C2 = mixerState.h & mixerState.C2;
        mixerState.F0 = mixerState.w2 ^ mixerState.F0;
        mixerState.D0 = mixerState.F0 ^ mixerState.D0;
        mixerState.K1 = mixerState.D0 ^ mixerState.K1;
        mixerState.K1 = mixerState.K1 ^ mixerState.s1;
        mixerState.D0 = mixerState.x & mixerState.j0;
        mixerState.D0 = mixerState.j0 ^ mixerState.D0;
        mixerState.D0 = mixerState.D0 & mixerState.p;
        mixerState.D0 = mixerState.h & ~mixerState.D0;
        mixerState.D0 = mixerState.g0 ^ mixerState.D0;
        mixerState.g0 = mixerState.x & ~mixerState.B1;
        mixerState.g0 = mixerState.B1 ^ mixerState.g0;
        mixerState.B2 = mixerState.g0 ^ mixerState.B2;
        mixerState.B2 = mixerState.h & mixerState.B2;
        mixerState.B2 = mixerState.N & ~mixerState.B2;
        mixerState.B2 = mixerState.D0 ^ mixerState.B2;
        // G takes the B2 chain into its old value. B2, D0 and g0 are then all set to G & ~d2, B1 =
        // G ^ (d2 | G) reduces to d2 & ~G, and F0 = d2 | G. With G=1100 and d2=1010, these give
        // 0100, 0010 and 1110.
        mixerState.G = mixerState.B2 ^ mixerState.G;
        mixerState.B2 = mixerState.G & ~mixerState.d2;
        mixerState.D0 = mixerState.G & ~mixerState.d2;
        mixerState.g0 = mixerState.G & ~mixerState.d2;
        mixerState.B1 = mixerState.d2 | mixerState.G;
        mixerState.B1 = mixerState.G ^ mixerState.B1;
        mixerState.F0 = mixerState.d2 | mixerState.G;
        mixerState.w2 = mixerState.x & ~mixerState.j0;
        mixerState.w2 = mixerState.J1 ^ mixerState.w2;
        mixerState.J1 = mixerState.w2 ^ mixerState.p;
        mixerState.C2 = mixerState.J1 ^ mixerState.C2;
        mixerState.q0 = mixerState.C2 ^ mixerState.q0;
        // Y takes q0 into its old value. The next lines split e and Y into bit regions: q0 and o0
        // are e | Y, C2 and E2 are e & Y, J1 is e ^ Y, z2 is e & ~Y, and y2 is Y & ~e. With e=1100
        // and Y=1010: q0=o0=1110, C2=E2=1000, J1=0110, z2=0100 and y2=0010.
        mixerState.Y = mixerState.q0 ^ mixerState.Y;
        mixerState.q0 = mixerState.e | mixerState.Y;
        mixerState.C2 = mixerState.Y & mixerState.e;
        mixerState.J1 = mixerState.Y ^ mixerState.e;
        mixerState.z2 = mixerState.e & ~mixerState.Y;
        mixerState.E2 = mixerState.e & ~mixerState.z2;
        mixerState.y2 = mixerState.Y & ~mixerState.e;
        mixerState.o0 = mixerState.e | mixerState.y2;
        mixerState.w2 = mixerState.p | mixerState.w2;
        mixerState.w2 = mixerState.g2 ^ mixerState.w2;
        mixerState.a2 = mixerState.w2 ^ mixerState.a2;
        mixerState.u0 = mixerState.a2 ^ mixerState.u0;
        // c0 takes u0 into its old value. Everything above that read c0 used its entry value.
        mixerState.c0 = mixerState.u0 ^ mixerState.c0;
        mixerState.t0 = mixerState.e0 | mixerState.t0;
        mixerState.t0 = mixerState.a ^ mixerState.t0;
        mixerState.t0 = mixerState.t0 & ~mixerState.K;
        mixerState.h1 = mixerState.e0 | mixerState.h1;
        mixerState.h2 = mixerState.h1 ^ mixerState.h2;
        mixerState.h2 = mixerState.e1 | mixerState.h2;
        mixerState.h2 = mixerState.V0 ^ mixerState.h2;
        // n1 takes the h2 chain into its old value. The lines after it combine n1 with E1, l, f2,
        // P, z1 and i1, and reuse a2, x1, a0, R1, r and c2 as scratch.
        mixerState.n1 = mixerState.h2 ^ mixerState.n1;
        mixerState.h2 = mixerState.n1 & ~mixerState.E1;
        mixerState.V0 = mixerState.h2 & ~mixerState.l;
        mixerState.V0 = mixerState.n1 ^ mixerState.V0;
        mixerState.h1 = mixerState.f2 | mixerState.V0;
        mixerState.h1 = mixerState.n1 ^ mixerState.h1;
        mixerState.h1 = mixerState.P | mixerState.h1;
        // e0 and a are both set to h2 & ~f2. This is the first write to e0 in d(), and the A2 XOR
        // below reads it.
        mixerState.e0 = mixerState.h2 & ~mixerState.f2;
        mixerState.a = mixerState.h2 & ~mixerState.f2;
        mixerState.c2 = mixerState.n1 & ~mixerState.c2;
        mixerState.c2 = mixerState.b ^ mixerState.c2;
        mixerState.b = mixerState.z1 & mixerState.c2;
        mixerState.u0 = mixerState.n1 | mixerState.p0;
        mixerState.u0 = mixerState.u0 & ~mixerState.z1;
        mixerState.u0 = mixerState.c2 ^ mixerState.u0;
        mixerState.c2 = mixerState.E1 & ~mixerState.n1;
        mixerState.a2 = mixerState.c2 & ~mixerState.l;
        mixerState.w2 = mixerState.a2 & ~mixerState.f2;
        mixerState.a2 = mixerState.f2 | mixerState.a2;
        mixerState.A1 = mixerState.n1 | mixerState.A1;
        mixerState.A1 = mixerState.m0 ^ mixerState.A1;
        mixerState.b = mixerState.A1 ^ mixerState.b;
        mixerState.A1 = mixerState.E1 | mixerState.n1;
        mixerState.g2 = mixerState.l | mixerState.A1;
        mixerState.x1 = mixerState.f2 | mixerState.A1;
        mixerState.x1 = mixerState.A1 ^ mixerState.x1;
        mixerState.a0 = mixerState.A1 & ~mixerState.l;
        mixerState.a0 = mixerState.E1 ^ mixerState.a0;
        mixerState.a = mixerState.a0 ^ mixerState.a;
        mixerState.a = mixerState.P | mixerState.a;
        mixerState.a0 = mixerState.A1 & ~mixerState.l;
        mixerState.R1 = mixerState.A1 & ~mixerState.l;
        mixerState.Q0 = mixerState.A1 & ~mixerState.n1;
        mixerState.k2 = mixerState.l | mixerState.Q0;
        mixerState.k2 = mixerState.h2 ^ mixerState.k2;
        mixerState.r = mixerState.A1 & ~mixerState.l;
        mixerState.r = mixerState.f2 | mixerState.r;
        mixerState.m2 = mixerState.n1 & mixerState.m2;
        mixerState.m2 = mixerState.z1 & ~mixerState.m2;
        mixerState.f0 = mixerState.E1 & mixerState.n1;
        mixerState.D2 = mixerState.f0 & ~mixerState.l;
        mixerState.D2 = mixerState.n1 ^ mixerState.D2;
        mixerState.W = mixerState.f2 | mixerState.D2;
        mixerState.D2 = mixerState.D2 & mixerState.f2;
        mixerState.D2 = mixerState.n1 ^ mixerState.D2;
        mixerState.D2 = mixerState.P | mixerState.D2;
        mixerState.S0 = mixerState.n1 & ~mixerState.f0;
        mixerState.H1 = mixerState.l | mixerState.S0;
        mixerState.H1 = mixerState.A1 ^ mixerState.H1;
        mixerState.a2 = mixerState.H1 ^ mixerState.a2;
        mixerState.h1 = mixerState.a2 ^ mixerState.h1;
        mixerState.R1 = mixerState.S0 ^ mixerState.R1;
        mixerState.v0 = mixerState.R1 ^ mixerState.v0;
        mixerState.v0 = mixerState.v0 & ~mixerState.P;
        mixerState.v0 = mixerState.x1 ^ mixerState.v0;
        mixerState.v0 = mixerState.i1 & ~mixerState.v0;
        mixerState.w2 = mixerState.f0 ^ mixerState.w2;
        mixerState.x1 = mixerState.f0 & ~mixerState.l;
        mixerState.x1 = mixerState.c2 ^ mixerState.x1;
        mixerState.c2 = mixerState.l | mixerState.n1;
        mixerState.c2 = mixerState.A1 ^ mixerState.c2;
        mixerState.c2 = mixerState.f2 & ~mixerState.c2;
        mixerState.c2 = mixerState.n1 ^ mixerState.c2;
        mixerState.c2 = mixerState.c2 & ~mixerState.P;
        mixerState.g = mixerState.g & ~mixerState.n1;
        mixerState.w0 = mixerState.n1 & mixerState.w0;
        mixerState.w0 = mixerState.U0 ^ mixerState.w0;
        mixerState.w0 = mixerState.z1 & mixerState.w0;
        mixerState.w0 = mixerState.u2 ^ mixerState.w0;
        mixerState.w0 = mixerState.f2 | mixerState.w0;
        mixerState.w0 = mixerState.b ^ mixerState.w0;
        // Q is updated a second time in the same call. The steps that follow and use Q, such as
        // w0, b and the A-based chains near the end, see this newer Q, while those near the top
        // saw the first one.
        mixerState.Q = mixerState.w0 ^ mixerState.Q;
        mixerState.w0 = mixerState.Q & ~mixerState.E2;
        mixerState.w0 = mixerState.Y ^ mixerState.w0;
        mixerState.w0 = mixerState.u1 | mixerState.w0;
        mixerState.b = mixerState.Q & ~mixerState.y2;
        mixerState.u2 = mixerState.E1 ^ mixerState.n1;
        mixerState.U0 = mixerState.u2 & ~mixerState.l;
        mixerState.U0 = mixerState.f0 ^ mixerState.U0;
        mixerState.W = mixerState.U0 ^ mixerState.W;
        mixerState.D2 = mixerState.W ^ mixerState.D2;
        mixerState.g2 = mixerState.u2 ^ mixerState.g2;
        mixerState.r = mixerState.g2 ^ mixerState.r;
        mixerState.a = mixerState.r ^ mixerState.a;
        mixerState.v0 = mixerState.a ^ mixerState.v0;
        // o takes the v0 chain into its old value. o then selects among F2, w, L1, A2, B, A0, a1
        // and d to rebuild v0, r, W, U0, f0, d, A1, R1, S0, a2, H1 and a1.
        mixerState.o = mixerState.v0 ^ mixerState.o;
        mixerState.v0 = mixerState.o & mixerState.F2;
        mixerState.v0 = mixerState.F2 ^ mixerState.v0;
        mixerState.a = mixerState.A0 ^ mixerState.o;
        mixerState.r = mixerState.o & mixerState.F2;
        mixerState.r = mixerState.w ^ mixerState.r;
        mixerState.g2 = mixerState.o & mixerState.L1;
        mixerState.W = mixerState.o & ~mixerState.F2;
        mixerState.W = mixerState.F2 ^ mixerState.W;
        mixerState.U0 = mixerState.o & mixerState.w;
        mixerState.U0 = mixerState.L1 ^ mixerState.U0;
        mixerState.f0 = mixerState.o & mixerState.A2;
        mixerState.f0 = mixerState.d ^ mixerState.f0;
        mixerState.d = mixerState.o & mixerState.d;
        mixerState.d = mixerState.a1 ^ mixerState.d;
        mixerState.A1 = mixerState.o & ~mixerState.B;
        mixerState.A1 = mixerState.L1 ^ mixerState.A1;
        mixerState.R1 = mixerState.o & ~mixerState.F2;
        mixerState.R1 = mixerState.w ^ mixerState.R1;
        mixerState.S0 = mixerState.o & ~mixerState.F2;
        mixerState.S0 = mixerState.A2 ^ mixerState.S0;
        mixerState.a2 = mixerState.o & mixerState.B;
        mixerState.a2 = mixerState.B ^ mixerState.a2;
        mixerState.H1 = mixerState.o & ~mixerState.A0;
        mixerState.H1 = mixerState.a1 ^ mixerState.H1;
        mixerState.a1 = mixerState.o & mixerState.F2;
        mixerState.a1 = mixerState.A2 ^ mixerState.a1;
        mixerState.A2 = mixerState.u2 & ~mixerState.l;
        mixerState.A2 = mixerState.h2 ^ mixerState.A2;
        mixerState.e0 = mixerState.A2 ^ mixerState.e0;
        mixerState.e0 = mixerState.e0 & ~mixerState.P;
        mixerState.e0 = mixerState.i1 & ~mixerState.e0;
        mixerState.A2 = mixerState.f2 | mixerState.u2;
        mixerState.A2 = mixerState.V0 ^ mixerState.A2;
        mixerState.A2 = mixerState.A2 & ~mixerState.P;
        mixerState.A2 = mixerState.w2 ^ mixerState.A2;
        mixerState.A2 = mixerState.i1 & mixerState.A2;
        mixerState.A2 = mixerState.h1 ^ mixerState.A2;
        mixerState.b1 = mixerState.A2 ^ mixerState.b1;
        mixerState.a0 = mixerState.u2 ^ mixerState.a0;
        mixerState.a0 = mixerState.f2 | mixerState.a0;
        mixerState.a0 = mixerState.k2 ^ mixerState.a0;
        mixerState.c2 = mixerState.a0 ^ mixerState.c2;
        mixerState.e0 = mixerState.c2 ^ mixerState.e0;
        // K takes e0 into its old value. The earlier uses of K in the E0, V0, X0, u0, R0, h2 and
        // t0 steps read its entry value.
        mixerState.K = mixerState.e0 ^ mixerState.K;
        mixerState.q2 = mixerState.q2 & ~mixerState.n1;
        mixerState.P0 = mixerState.n1 & mixerState.P0;
        mixerState.P0 = mixerState.z1 & mixerState.P0;
        mixerState.p1 = mixerState.n1 & ~mixerState.p1;
        mixerState.p1 = mixerState.v2 ^ mixerState.p1;
        mixerState.p1 = mixerState.z1 & mixerState.p1;
        mixerState.p1 = mixerState.g ^ mixerState.p1;
        mixerState.p1 = mixerState.f2 | mixerState.p1;
        mixerState.r2 = mixerState.n1 & mixerState.r2;
        mixerState.r2 = mixerState.T0 ^ mixerState.r2;
        mixerState.r2 = mixerState.z1 & mixerState.r2;
        mixerState.r2 = mixerState.q2 ^ mixerState.r2;
        mixerState.r2 = mixerState.f2 | mixerState.r2;
        mixerState.r2 = mixerState.u0 ^ mixerState.r2;
        // M is updated a second time by XOR. M is not read again in d(), so only the field's
        // stored value carries this change.
        mixerState.M = mixerState.r2 ^ mixerState.M;
        mixerState.r2 = mixerState.f2 | mixerState.n1;
        mixerState.r2 = mixerState.x1 ^ mixerState.r2;
        mixerState.r2 = mixerState.P | mixerState.r2;
        mixerState.s2 = mixerState.n1 & ~mixerState.s2;
        mixerState.s2 = mixerState.i0 ^ mixerState.s2;
        mixerState.i0 = mixerState.l | mixerState.n1;
        mixerState.i0 = mixerState.f2 | mixerState.i0;
        mixerState.i0 = mixerState.Q0 ^ mixerState.i0;
        mixerState.r2 = mixerState.i0 ^ mixerState.r2;
        mixerState.r2 = mixerState.i1 & ~mixerState.r2;
        mixerState.r2 = mixerState.D2 ^ mixerState.r2;
        // y0 takes r2 into its old value. The next lines split y0, G and d2 into the regions that
        // the y and I0 chains below consume.
        mixerState.y0 = mixerState.r2 ^ mixerState.y0;
        mixerState.r2 = mixerState.G | mixerState.y0;
        mixerState.D2 = mixerState.d2 | mixerState.r2;
        mixerState.r2 = mixerState.d2 | mixerState.r2;
        mixerState.r2 = mixerState.y0 ^ mixerState.r2;
        mixerState.i0 = mixerState.y0 ^ mixerState.G;
        mixerState.Q0 = mixerState.d2 | mixerState.i0;
        mixerState.x1 = mixerState.i0 & ~mixerState.d2;
        mixerState.u0 = mixerState.i0 ^ mixerState.d2;
        mixerState.q2 = mixerState.G & ~mixerState.y0;
        mixerState.T0 = mixerState.G & ~mixerState.q2;
        mixerState.T0 = mixerState.d2 | mixerState.T0;
        mixerState.T0 = mixerState.q2 ^ mixerState.T0;
        mixerState.B2 = mixerState.q2 ^ mixerState.B2;
        mixerState.x1 = mixerState.q2 ^ mixerState.x1;
        mixerState.g = mixerState.y0 & mixerState.G;
        mixerState.g = mixerState.g ^ mixerState.d2;
        mixerState.v2 = mixerState.y0 & ~mixerState.G;
        mixerState.e0 = mixerState.G | mixerState.v2;
        mixerState.Q0 = mixerState.e0 ^ mixerState.Q0;
        mixerState.e0 = mixerState.e0 & ~mixerState.d2;
        mixerState.e0 = mixerState.y0 ^ mixerState.e0;
        mixerState.c2 = mixerState.d2 | mixerState.v2;
        mixerState.c2 = mixerState.i0 ^ mixerState.c2;
        mixerState.i0 = mixerState.v2 & ~mixerState.d2;
        mixerState.g0 = mixerState.v2 ^ mixerState.g0;
        mixerState.p2 = mixerState.n1 & ~mixerState.p2;
        mixerState.p2 = mixerState.Y1 ^ mixerState.p2;
        mixerState.p2 = mixerState.z1 & ~mixerState.p2;
        mixerState.p2 = mixerState.s2 ^ mixerState.p2;
        mixerState.p1 = mixerState.p2 ^ mixerState.p1;
        // y takes p1 into its old value. The following chains combine the y0, G and d2 regions
        // with the new y and mask them through I0.
        mixerState.y = mixerState.p1 ^ mixerState.y;
        mixerState.r2 = mixerState.r2 & ~mixerState.y;
        mixerState.r2 = mixerState.u0 ^ mixerState.r2;
        mixerState.p1 = mixerState.B1 & mixerState.y;
        mixerState.p1 = mixerState.F0 ^ mixerState.p1;
        mixerState.p1 = mixerState.I0 & ~mixerState.p1;
        mixerState.e0 = mixerState.y | mixerState.e0;
        mixerState.D0 = mixerState.y & ~mixerState.D0;
        mixerState.D0 = mixerState.Q0 ^ mixerState.D0;
        mixerState.B1 = mixerState.B1 & mixerState.y;
        mixerState.B1 = mixerState.D2 ^ mixerState.B1;
        mixerState.p1 = mixerState.B1 ^ mixerState.p1;
        mixerState.B1 = mixerState.q2 & ~mixerState.y;
        mixerState.B1 = mixerState.q2 ^ mixerState.B1;
        mixerState.B1 = mixerState.I0 & ~mixerState.B1;
        mixerState.B1 = mixerState.D0 ^ mixerState.B1;
        mixerState.c2 = mixerState.y & ~mixerState.c2;
        mixerState.c2 = mixerState.u0 ^ mixerState.c2;
        mixerState.F0 = mixerState.y & ~mixerState.F0;
        mixerState.F0 = mixerState.x1 ^ mixerState.F0;
        mixerState.F0 = mixerState.I0 & ~mixerState.F0;
        mixerState.F0 = mixerState.e0 ^ mixerState.F0;
        mixerState.q2 = mixerState.y & ~mixerState.q2;
        mixerState.q2 = mixerState.y0 ^ mixerState.q2;
        mixerState.q2 = mixerState.I0 & ~mixerState.q2;
        mixerState.q2 = mixerState.r2 ^ mixerState.q2;
        mixerState.T0 = mixerState.T0 ^ mixerState.y;
        mixerState.r2 = mixerState.y & ~mixerState.g;
        mixerState.r2 = mixerState.y0 ^ mixerState.r2;
        mixerState.r2 = mixerState.r2 & mixerState.I0;
        mixerState.r2 = mixerState.T0 ^ mixerState.r2;
        mixerState.g = mixerState.y | mixerState.g;
        mixerState.g = mixerState.u0 ^ mixerState.g;
        mixerState.g = mixerState.I0 & ~mixerState.g;
        mixerState.u0 = mixerState.G | mixerState.y;
        mixerState.g0 = mixerState.g0 & mixerState.y;
        mixerState.g0 = mixerState.B2 ^ mixerState.g0;
        mixerState.g0 = mixerState.I0 & ~mixerState.g0;
        mixerState.g0 = mixerState.c2 ^ mixerState.g0;
        mixerState.c2 = mixerState.y & ~mixerState.G;
        mixerState.i0 = mixerState.i0 & mixerState.y;
        mixerState.i0 = mixerState.G ^ mixerState.i0;
        mixerState.g = mixerState.i0 ^ mixerState.g;
        mixerState.i0 = mixerState.y & ~mixerState.G;
        mixerState.t2 = mixerState.n1 & mixerState.t2;
        mixerState.t2 = mixerState.G1 ^ mixerState.t2;
        mixerState.P0 = mixerState.t2 ^ mixerState.P0;
        mixerState.P0 = mixerState.P0 & ~mixerState.f2;
        mixerState.m0 = mixerState.n1 & ~mixerState.m0;
        mixerState.m0 = mixerState.l2 ^ mixerState.m0;
        mixerState.m2 = mixerState.m0 ^ mixerState.m2;
        mixerState.P0 = mixerState.m2 ^ mixerState.P0;
        mixerState.P0 = mixerState.P0 ^ mixerState.S;
        mixerState.s1 = mixerState.S & ~mixerState.s1;
        mixerState.s1 = mixerState.Y0 ^ mixerState.s1;
        mixerState.k1 = mixerState.s1 ^ mixerState.k1;
        mixerState.t0 = mixerState.k1 ^ mixerState.t0;
        mixerState.R0 = mixerState.t0 ^ mixerState.R0;
        // l1 takes R0 into its old value. The following chains combine l1 with j, E1, l0, L0 and
        // i1 to build t0, m0, S1, R0 and M1 before E, O and m are updated.
        mixerState.l1 = mixerState.R0 ^ mixerState.l1;
        mixerState.R0 = mixerState.j & ~mixerState.l1;
        mixerState.t0 = mixerState.E1 & mixerState.R0;
        mixerState.k1 = mixerState.l1 & mixerState.j;
        mixerState.Y0 = mixerState.E1 & mixerState.k1;
        mixerState.Y0 = mixerState.R0 ^ mixerState.Y0;
        mixerState.Y0 = mixerState.l0 | mixerState.Y0;
        mixerState.R0 = mixerState.j | mixerState.l1;
        mixerState.R0 = mixerState.E1 & ~mixerState.R0;
        mixerState.R0 = mixerState.R0 & mixerState.l0;
        mixerState.R0 = mixerState.W0 ^ mixerState.R0;
        mixerState.W0 = mixerState.l1 & ~mixerState.j;
        mixerState.S = mixerState.E1 & mixerState.W0;
        mixerState.S = mixerState.W0 ^ mixerState.S;
        mixerState.S = mixerState.S & mixerState.l0;
        mixerState.t0 = mixerState.W0 ^ mixerState.t0;
        mixerState.m2 = mixerState.l0 | mixerState.t0;
        mixerState.t0 = mixerState.t0 & mixerState.l0;
        mixerState.W0 = mixerState.j | mixerState.W0;
        mixerState.m0 = mixerState.E1 & mixerState.W0;
        mixerState.m0 = mixerState.k1 ^ mixerState.m0;
        mixerState.t0 = mixerState.m0 ^ mixerState.t0;
        mixerState.W0 = mixerState.W0 ^ mixerState.E1;
        mixerState.W0 = mixerState.l0 & mixerState.W0;
        mixerState.W0 = mixerState.M1 ^ mixerState.W0;
        mixerState.W0 = mixerState.L0 & ~mixerState.W0;
        mixerState.M1 = mixerState.l1 & ~mixerState.l0;
        mixerState.M1 = mixerState.S1 ^ mixerState.M1;
        mixerState.M1 = mixerState.L0 & ~mixerState.M1;
        mixerState.M1 = mixerState.t0 ^ mixerState.M1;
        mixerState.M1 = mixerState.M1 & ~mixerState.i1;
        mixerState.t0 = mixerState.l1 ^ mixerState.j;
        mixerState.O1 = mixerState.t0 ^ mixerState.O1;
        mixerState.O1 = mixerState.L0 & mixerState.O1;
        mixerState.O1 = mixerState.R0 ^ mixerState.O1;
        mixerState.R0 = mixerState.E1 & ~mixerState.t0;
        mixerState.R0 = mixerState.j ^ mixerState.R0;
        mixerState.S1 = mixerState.l0 | mixerState.R0;
        mixerState.R0 = mixerState.l0 | mixerState.R0;
        mixerState.m0 = mixerState.E1 & ~mixerState.t0;
        mixerState.m0 = mixerState.l1 ^ mixerState.m0;
        mixerState.R0 = mixerState.m0 ^ mixerState.R0;
        mixerState.R0 = mixerState.L0 & ~mixerState.R0;
        mixerState.R0 = mixerState.m2 ^ mixerState.R0;
        mixerState.R0 = mixerState.R0 & ~mixerState.i1;
        mixerState.m2 = mixerState.E1 & ~mixerState.t0;
        mixerState.m2 = mixerState.l0 | mixerState.m2;
        mixerState.k1 = mixerState.E1 & ~mixerState.l1;
        mixerState.k1 = mixerState.t0 ^ mixerState.k1;
        mixerState.k1 = mixerState.k1 ^ mixerState.l0;
        mixerState.I1 = mixerState.l1 ^ mixerState.I1;
        mixerState.Y0 = mixerState.I1 ^ mixerState.Y0;
        mixerState.t = mixerState.Y0 ^ mixerState.t;
        mixerState.R0 = mixerState.t ^ mixerState.R0;
        // E takes R0 into its old value, and r is cleared on the new E bits next. The earlier uses
        // of E in the M-based chains saw its entry value.
        mixerState.E = mixerState.R0 ^ mixerState.E;
        mixerState.r = mixerState.r & ~mixerState.E;
        mixerState.R0 = mixerState.L0 & mixerState.I1;
        mixerState.R0 = mixerState.k1 ^ mixerState.R0;
        mixerState.M1 = mixerState.R0 ^ mixerState.M1;
        // O takes M1 into its old value. The next lines split O, y and G into regions. For
        // example, k1 = O & ~y, e0 = y & ~O and M1 = O ^ y. With O=1100 and y=1010, that gives
        // k1=0100, e0=0010 and M1=0110.
        mixerState.O = mixerState.M1 ^ mixerState.O;
        mixerState.M1 = mixerState.O ^ mixerState.y;
        mixerState.R0 = mixerState.G | mixerState.O;
        mixerState.R0 = mixerState.M1 ^ mixerState.R0;
        mixerState.k1 = mixerState.O & ~mixerState.y;
        mixerState.t = mixerState.k1 & ~mixerState.G;
        mixerState.Y0 = mixerState.k1 & ~mixerState.G;
        mixerState.l2 = mixerState.y | mixerState.k1;
        mixerState.t2 = mixerState.l2 & ~mixerState.G;
        mixerState.G1 = mixerState.l2 & ~mixerState.G;
        mixerState.G1 = mixerState.y ^ mixerState.G1;
        mixerState.i0 = mixerState.k1 ^ mixerState.i0;
        mixerState.B2 = mixerState.k1 & ~mixerState.G;
        mixerState.B2 = mixerState.y ^ mixerState.B2;
        mixerState.T0 = mixerState.O | mixerState.y;
        mixerState.u0 = mixerState.T0 ^ mixerState.u0;
        mixerState.T0 = mixerState.O & ~mixerState.G;
        mixerState.e0 = mixerState.y & ~mixerState.O;
        mixerState.Y0 = mixerState.e0 ^ mixerState.Y0;
        mixerState.x1 = mixerState.y & ~mixerState.e0;
        mixerState.t2 = mixerState.x1 ^ mixerState.t2;
        mixerState.D0 = mixerState.G | mixerState.x1;
        mixerState.D0 = mixerState.e0 ^ mixerState.D0;
        mixerState.D2 = mixerState.e0 & ~mixerState.G;
        mixerState.D2 = mixerState.l2 ^ mixerState.D2;
        mixerState.l2 = mixerState.e0 ^ mixerState.G;
        mixerState.Q0 = mixerState.O & ~mixerState.G;
        mixerState.Q0 = mixerState.O ^ mixerState.Q0;
        mixerState.p2 = mixerState.O & mixerState.y;
        mixerState.p2 = mixerState.p2 & ~mixerState.G;
        mixerState.p2 = mixerState.x1 ^ mixerState.p2;
        mixerState.S1 = mixerState.I1 ^ mixerState.S1;
        mixerState.S1 = mixerState.L0 & mixerState.S1;
        mixerState.m2 = mixerState.I1 ^ mixerState.m2;
        mixerState.S1 = mixerState.m2 ^ mixerState.S1;
        mixerState.S1 = mixerState.S1 | mixerState.i1;
        mixerState.S1 = mixerState.O1 ^ mixerState.S1;
        // m takes S1 into its old value. S1 is then reused for the E1 & l1 chain that feeds W0 and
        // A.
        mixerState.m = mixerState.S1 ^ mixerState.m;
        mixerState.S1 = mixerState.E1 & mixerState.l1;
        mixerState.S1 = mixerState.t0 ^ mixerState.S1;
        mixerState.t0 = mixerState.l0 & mixerState.S1;
        mixerState.t0 = mixerState.I1 ^ mixerState.t0;
        mixerState.W0 = mixerState.t0 ^ mixerState.W0;
        mixerState.S1 = mixerState.l0 & ~mixerState.S1;
        mixerState.S1 = mixerState.m0 ^ mixerState.S1;
        mixerState.S1 = mixerState.L0 & mixerState.S1;
        mixerState.S1 = mixerState.S ^ mixerState.S1;
        mixerState.S1 = mixerState.i1 | mixerState.S1;
        mixerState.S1 = mixerState.W0 ^ mixerState.S1;
        // A takes S1 into its old value. The closing lines combine A with e, Q, Y, y2, z2, J1 and
        // E2, and clear several results on u1 bits.
        mixerState.A = mixerState.S1 ^ mixerState.A;
        mixerState.S1 = mixerState.A & mixerState.e;
        mixerState.S1 = mixerState.e ^ mixerState.S1;
        mixerState.S1 = mixerState.Q & ~mixerState.S1;
        mixerState.W0 = mixerState.A & mixerState.y2;
        mixerState.W0 = mixerState.e ^ mixerState.W0;
        mixerState.S = mixerState.Q & ~mixerState.W0;
        mixerState.W0 = mixerState.Q & ~mixerState.W0;
        mixerState.m0 = mixerState.e ^ mixerState.A;
        mixerState.m0 = mixerState.Q & ~mixerState.m0;
        mixerState.t0 = mixerState.A & mixerState.J1;
        mixerState.t0 = mixerState.J1 ^ mixerState.t0;
        mixerState.I1 = mixerState.Q & ~mixerState.A;
        mixerState.O1 = mixerState.A & mixerState.e;
        mixerState.O1 = mixerState.E2 ^ mixerState.O1;
        mixerState.O1 = mixerState.Q & ~mixerState.O1;
        mixerState.m2 = mixerState.A & ~mixerState.y2;
        mixerState.m2 = mixerState.z2 ^ mixerState.m2;
        mixerState.I1 = mixerState.m2 ^ mixerState.I1;
        mixerState.S1 = mixerState.m2 ^ mixerState.S1;
        mixerState.S1 = mixerState.S1 & ~mixerState.u1;
        mixerState.m2 = mixerState.A & ~mixerState.e;
        mixerState.m2 = mixerState.z2 ^ mixerState.m2;
        mixerState.m2 = mixerState.Q & mixerState.m2;
        mixerState.x1 = mixerState.A & mixerState.z2;
        mixerState.x1 = mixerState.z2 ^ mixerState.x1;
        mixerState.s2 = mixerState.A & ~mixerState.z2;
        mixerState.s2 = mixerState.Y ^ mixerState.s2;
        mixerState.m0 = mixerState.s2 ^ mixerState.m0;
        mixerState.m0 = mixerState.m0 & ~mixerState.u1;
        mixerState.q0 = mixerState.A & ~mixerState.q0;
        mixerState.q0 = mixerState.q0 & ~mixerState.Q;
        mixerState.q0 = mixerState.u1 | mixerState.q0;
        mixerState.q0 = mixerState.I1 ^ mixerState.q0;
        mixerState.I1 = mixerState.A & mixerState.Y;
        mixerState.I1 = mixerState.E2 ^ mixerState.I1;
        mixerState.I1 = mixerState.Q & ~mixerState.I1;
        mixerState.s2 = mixerState.A & mixerState.e;
        mixerState.s2 = mixerState.Q & ~mixerState.s2;
        mixerState.s2 = mixerState.t0 ^ mixerState.s2;
        mixerState.s2 = mixerState.s2 & ~mixerState.u1;
        mixerState.v2 = mixerState.A & ~mixerState.z2;
        mixerState.v2 = mixerState.e ^ mixerState.v2;
        // b takes v2 into its old value, where v2 = e ^ (A & ~z2) and b was set to Q & ~y2 after
        // Q's second update. With e=1100, A=1010 and z2=0100, v2=0100.
        mixerState.b = mixerState.v2 ^ mixerState.b;
        // target is the same object as mixerState, so the last step amounts to mixerState.w0 ^=
        // mixerState.b, applied to the w0 built from u1 | (Y ^ (Q & ~E2)). Example: w0=0101 and
        // b=0011 give 0110. d() returns nothing, so callers see its effect only through the
        // mutated zzbn.
        zzbn target = mixerState;
        int mask = mixerState.b;
        target.w0 = mixerState.w0 ^ mask;
    }
}
