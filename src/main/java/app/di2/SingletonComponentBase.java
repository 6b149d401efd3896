/*
 * Abstract base for ActivityRetainedComponentImpl that collects the app's purchase-callback
 * injector and entry point, Hilt's activity view model and fragment builder entry points, and the
 * activity component type.
 */
package app.di2;

import app.billing.PurchaseCallback_GeneratedInjector;
import app.di.ComponentEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements
    PurchaseCallback_GeneratedInjector,
    ComponentEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent, ActivityComponent {

}
