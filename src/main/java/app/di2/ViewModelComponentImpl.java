/*
 * Fragment-level component whose order list injection does nothing. Its view model factory lookup
 * is delegated to the parent activity-retained component, so fragments get the same key set as
 * their activity.
 */
package app.di2;

import com.ixnodex.store.ui.order.list.OrderListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentImpl(ActivityRetainedComponentImpl activityRetainedComponent) {
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public void injectOrderListFragment(OrderListFragment fragment) {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityRetainedComponent.getHiltInternalFactoryFactory();
  }
}
