package app.billing;

import b.b_2;

import com.ixnodex.store.MainActivity;

public final class InjectionCallback implements b_2 {
    public final InjectableActivity activity;

    @Override
    public final void a() {
        InjectableActivity injectableActivity = this.activity;
        // The flag makes injection run at most once, even if this callback fires again.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            PurchaseCallback injector = (PurchaseCallback) injectableActivity.e();
            MainActivity mainActivity = (MainActivity) injectableActivity;
            injector.inject();
        }
    }

    public InjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }
}
