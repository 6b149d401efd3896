package app.di2;

import android.app.Application;

public abstract class HiltApplicationBase extends Application implements o9.b_2 {

  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(
          new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object e() {
    return componentManager.e();
  }

  /**
   * This method is final, so subclasses cannot skip injection. The injected flag limits injection
   * to one run, and it always happens before super.onCreate().
   */
  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      ApplicationComponent injector = (ApplicationComponent) e();
      com.ixnodex.store.core.Application application = (com.ixnodex.store.core.Application) this;
      injector.injectApplication();
    }

    super.onCreate();
  }
}
