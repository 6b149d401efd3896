package app.di2;

import app.billing.PurchaseCallback_GeneratedInjector;
import app.di.ComponentEntryPoint;

/**
 * Declares no members; only groups the interfaces ActivityRetainedComponentImpl must implement.
 */
public abstract class SingletonComponentBase implements
    PurchaseCallback_GeneratedInjector,
    ComponentEntryPoint,
    l9.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2,
    o9.a_2 {

}
