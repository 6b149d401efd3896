package app.billing;

import app.navigation.AppUtilsKt;

import com.ixnodex.store.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bazaar could not be reached (not installed, not Bazaar's signer, too old, or refused): the
 * purchase never starts, so the message is shown and progress is hidden.
 */
public final class PurchaseErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final MainActivity activity;

    public PurchaseErrorHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        MainActivity activity = this.activity;
        AppUtilsKt.showToast(activity, "ارتباط با بازار برقرار نشد");
        activity.getProgressBar().setVisibility(8);
        return Unit.INSTANCE;
    }
}
