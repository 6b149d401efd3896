/*
 * Performs the one-time injection of the activity once its context is available, guarded by the
 * activity's injected flag.
 */
package app.billing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixnodex.store.MainActivity;

public final class InjectionCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            // The component is cast to the generated injector interface, and the activity must be
            // a MainActivity or the cast on the next line throws.
            PurchaseCallback_GeneratedInjector injector = (PurchaseCallback_GeneratedInjector) injectableActivity.generatedComponent();
            MainActivity mainActivity = (MainActivity) injectableActivity;
            injector.injectPurchaseCallback();
        }
    }

    public InjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }
}
