package app.billing;

import androidx.lifecycle.t0_2;

public abstract class InjectableActivity extends androidx.appcompat.app.c_2 implements o9.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // The injection callback is registered while the activity is being constructed.
        z(new InjectionCallback(this));
    }

    @Override
    public final Object e() {
        // The volatile field plus the lock make sure only one component manager is created, even
        // if e() is called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final t0_2.b_2 m() {
        return l9.a_2.a(this, super.m());
    }
}
