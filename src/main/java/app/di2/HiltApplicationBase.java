/*
 * Application base class that owns the root component. The component manager creates an
 * ApplicationComponentImpl on first request. onCreate asks for it and runs its inject hook once,
 * before the framework's own onCreate.
 */
package app.di2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager<Object> {

  /**
   * Set on the first onCreate so injection cannot run twice.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Wraps this application as the context source for the component's network and
              // database bindings.
              return new ApplicationComponentImpl(new ApplicationContextModule(HiltApplicationBase.this));
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      ApplicationComponent injector = (ApplicationComponent) generatedComponent();
      // The cast throws ClassCastException unless this instance is that Application subclass.
      com.ixnodex.store.core.Application application = (com.ixnodex.store.core.Application) this;
      injector.injectApplication();
    }

    // Called after injection, so the component exists before the framework's onCreate work runs.
    super.onCreate();
  }
}
