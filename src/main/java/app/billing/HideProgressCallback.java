/*
 * Hides the activity's progress frame when a DefualtResponse arrives, without reading the response
 * itself.
 */
package app.billing;

import android.view.View;

import app.binding.FrameProgressBinding;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.models.defualt.DefualtResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProgressCallback extends Lambda implements Function1 {
    public final MainActivity activity;

    public HideProgressCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object o) {
        DefualtResponse response = (DefualtResponse) o;
        FrameProgressBinding frameProgressBinding = this.activity.binding;
        // binding is a late-initialised field; while it is still null the call throws
        // UninitializedPropertyAccessException instead of hiding anything.
        if (frameProgressBinding != null) {
            frameProgressBinding.progress.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
