/*
 * g builds overlay settings and an info parcel from the controller's current state. It then posts
 * a DispatchRunnable of kind 0 carrying the parcel to zzakk.h, and that runnable reads the
 * controller back from this task. f does nothing.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzal;
import com.google.android.gms.ads.internal.zzaq;
import com.google.android.gms.internal.ads.zzadh;
import com.google.android.gms.internal.ads.zzajx;
import com.google.android.gms.internal.ads.zzakk;

@zzadh
public final class OverlayLaunchTask extends zzajx {

    public final zzal adController;
    public final int orientation;

    @Override
    public void f() {
    }

    @Override
    public void g() {
        final zzal adController = this.adController;
        // The stored orientation is used only when n.R is true; otherwise -1 is passed.
        final zzaq overlaySettings = new zzaq(adController.n.R, adController.i6(), adController.z, adController.A, adController.n.R ? this.orientation : -1, adController.B, adController.n.r.L, adController.n.r.O);

        // Fall back to the ad's own orientation when the activity has none requested.
        final int requestedOrientation = adController.n.r.b.getRequestedOrientation();
        // For example, a requested value of 1 is kept as is, while -1 makes the overlay take r.h.
        final int overlayOrientation = requestedOrientation == -1 ? adController.n.r.h : requestedOrientation;

        final AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(adController, adController, adController, adController.n.r.b, overlayOrientation, adController.n.m, adController.n.r.A, overlaySettings);

        // The parcel travels as firstArg and this task as secondArg, so kind 0 can reach the
        // controller's n.k.
        zzakk.h.post(new DispatchRunnable(this, 0, adOverlayInfoParcel));
    }

    public OverlayLaunchTask(final zzal adController, final int orientation) {
        this.adController = adController;
        this.orientation = orientation;
    }
}
