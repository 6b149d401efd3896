/*
 * Implements the component that sits below ActivityComponentImpl and serves activities. Its
 * purchase-callback inject and completion hooks do nothing. It builds the set of view model keys
 * and the factory that creates view models, and it hands out fragment builders. Fragment
 * components made here delegate their factory lookup back to this component, so an activity and
 * its fragments see the same key set.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActivityRetainedComponentImpl extends SingletonComponentBase {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl selfComponent = this;

  public final ActivityComponentImpl activityComponent;

  public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent,
      ActivityComponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void injectPurchaseCallback() {
  }

  /**
   * Passes both parents and this component, but the resulting builder keeps only this component.
   */
  public ViewModelComponentBuilder d() {
    return new ViewModelComponentBuilder(applicationComponent, activityComponent, selfComponent);
  }

  @Override
  public void onComplete() {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Keys of all view models that the view model component can create
    List<String> viewModelKeys = new ArrayList<>(10);
    viewModelKeys.add("com.ixnodex.store.ui.discount.DiscountViewModel");
    viewModelKeys.add("com.ixnodex.store.ui.help.HelpViewModel");
    viewModelKeys.add("com.ixnodex.store.ui.home.viewmodel.HomeViewModel");
    viewModelKeys.add("com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel");
    viewModelKeys.add("com.ixnodex.store.ui.notifaction.NotifViewModel");
    viewModelKeys.add("com.ixnodex.store.ui.order.OrderViewModel");
    viewModelKeys.add("com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel");
    viewModelKeys.add("com.ixnodex.store.ui.service.ServiceViewModel");
    viewModelKeys.add("com.ixnodex.store.ui.splash.SplashViewModel");
    viewModelKeys.add("com.ixnodex.store.ui.ticket.TicketViewModel");
    // Picks the set shape by count: the empty set for zero keys, a singleton for one, and
    // otherwise an unmodifiable HashSet. With the ten distinct keys here the third branch runs,
    // giving a ten-entry set; a duplicate key would be collapsed.
    Set<String> keySet = viewModelKeys.isEmpty() ? Collections.<String>emptySet()
        : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
        : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
    // A fresh ViewModelModule on every call, so each factory starts with no SavedStateHandle until
    // one is supplied.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelModule(applicationComponent, activityComponent));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentBuilder(selfComponent);
  }

  /**
   * Builds the fragment component, which the project names ViewModelComponentImpl.
   */
  public static final class FragmentBuilder implements FragmentComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public FragmentBuilder(ActivityRetainedComponentImpl activityRetainedComponent) {
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
      // The fragment is ignored, and the built component depends only on this component.
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Each build gives a new fragment-level component that shares this parent.
      return new ViewModelComponentImpl(activityRetainedComponent);
    }
  }
}
