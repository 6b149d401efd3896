/*
 * Abstract base for ViewModelComponentImpl that combines the order list fragment injector, Hilt's
 * fragment view model entry point and the fragment component type.
 */
package app.di2;

import app.orders.OrderListFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements OrderListFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent, FragmentComponent {

}
