/*
 * Creates the app's ten view models for one SavedStateHandle. initialize builds a
 * SwitchingProvider per view model, and getHiltViewModelMap exposes them keyed by class name,
 * using the same names ActivityRetainedComponentImpl lists. Each provider builds a fresh
 * Repository from the application's shared ApiService and UserDao and passes it to its view model.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixnodex.store.ui.discount.DiscountViewModel;
import com.ixnodex.store.ui.help.HelpViewModel;
import com.ixnodex.store.ui.home.viewmodel.HomeViewModel;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;
import com.ixnodex.store.ui.notifaction.NotifViewModel;
import com.ixnodex.store.ui.order.OrderViewModel;
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel;
import com.ixnodex.store.ui.service.ServiceViewModel;
import com.ixnodex.store.ui.splash.SplashViewModel;
import com.ixnodex.store.ui.ticket.TicketViewModel;

import data.repository.Repository;

import dagger.internal.MapBuilder;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactoryImpl extends ViewModelFactoryBase {
  public final ApplicationComponentImpl applicationComponent;

  /**
   * Holds the SavedStateHandle given to ViewModelModule.build, which is null if none was set; only
   * HomeViewModel receives it.
   */
  public final SavedStateHandle lifecycleOwner;

  public SwitchingProvider discountViewModelProvider;

  public SwitchingProvider helpViewModelProvider;

  public SwitchingProvider homeViewModelProvider;

  public SwitchingProvider loginViewModelProvider;

  public SwitchingProvider notifViewModelProvider;

  public SwitchingProvider orderViewModelProvider;

  public SwitchingProvider profileViewModelProvider;

  public SwitchingProvider serviceViewModelProvider;

  public SwitchingProvider splashViewModelProvider;

  public SwitchingProvider ticketViewModelProvider;

  public ViewModelFactoryImpl(ApplicationComponentImpl applicationComponent,
      ActivityComponentImpl activityComponent, SavedStateHandle lifecycleOwnerParam) {
    this.applicationComponent = applicationComponent;
    this.lifecycleOwner = lifecycleOwnerParam;

    initialize();

  }

  /**
   * Makes a new Repository on every call, but both arguments come from DoubleCheck providers, so
   * all repositories share one ApiService and one UserDao.
   */
  public static Repository createDependencies(ViewModelFactoryImpl viewModelFactory) {
    ApplicationComponentImpl applicationComponent = viewModelFactory.applicationComponent;
    return new Repository(applicationComponent.apiServiceProvider.get(), applicationComponent.bookmarkDaoProvider.get());
  }

  private void initialize() {
    // These providers are not wrapped in DoubleCheck, so each get constructs a new view model. Ids
    // 0 to 9 must match the cases in SwitchingProvider.get.
    this.discountViewModelProvider = new SwitchingProvider<>(this, 0);
    this.helpViewModelProvider = new SwitchingProvider<>(this, 1);
    this.homeViewModelProvider = new SwitchingProvider<>(this, 2);
    this.loginViewModelProvider = new SwitchingProvider<>(this, 3);
    this.notifViewModelProvider = new SwitchingProvider<>(this, 4);
    this.orderViewModelProvider = new SwitchingProvider<>(this, 5);
    this.profileViewModelProvider = new SwitchingProvider<>(this, 6);
    this.serviceViewModelProvider = new SwitchingProvider<>(this, 7);
    this.splashViewModelProvider = new SwitchingProvider<>(this, 8);
    this.ticketViewModelProvider = new SwitchingProvider<>(this, 9);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Sized for the ten entries put below.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(10);
    mapBuilder.put("com.ixnodex.store.ui.discount.DiscountViewModel", discountViewModelProvider);
    mapBuilder.put("com.ixnodex.store.ui.help.HelpViewModel", helpViewModelProvider);
    mapBuilder.put("com.ixnodex.store.ui.home.viewmodel.HomeViewModel", homeViewModelProvider);
    mapBuilder.put("com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel", loginViewModelProvider);
    mapBuilder.put("com.ixnodex.store.ui.notifaction.NotifViewModel", notifViewModelProvider);
    mapBuilder.put("com.ixnodex.store.ui.order.OrderViewModel", orderViewModelProvider);
    mapBuilder.put("com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel", profileViewModelProvider);
    mapBuilder.put("com.ixnodex.store.ui.service.ServiceViewModel", serviceViewModelProvider);
    mapBuilder.put("com.ixnodex.store.ui.splash.SplashViewModel", splashViewModelProvider);
    mapBuilder.put("com.ixnodex.store.ui.ticket.TicketViewModel", ticketViewModelProvider);
    // The raw cast turns the untyped map into the typed map the interface returns; its values are
    // not checked at this point.
    Map<String, Provider<ViewModel>> viewModels = (Map) mapBuilder.build();
    // With ten entries the map is never empty here, so callers get an unmodifiable view of it.
    return viewModels.isEmpty() ? Collections.<String, Provider<ViewModel>>emptyMap()
        : Collections.unmodifiableMap(viewModels);
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ViewModelFactoryImpl viewModelFactory;

    public final int id;

    public SwitchingProvider(ViewModelFactoryImpl viewModelFactory, int id) {
      this.viewModelFactory = viewModelFactory;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case builds a new view model with its own Repository.
      switch (id) {
        case 0:
        return (T) new DiscountViewModel(createDependencies(viewModelFactory));

        case 1:
        return (T) new HelpViewModel(createDependencies(viewModelFactory));

        case 2:
        // The only view model that also receives the saved state handle.
        return (T) new HomeViewModel(createDependencies(viewModelFactory), viewModelFactory.lifecycleOwner);

        case 3:
        return (T) new LoginViewModel(createDependencies(viewModelFactory));

        case 4:
        return (T) new NotifViewModel(createDependencies(viewModelFactory));

        case 5:
        return (T) new OrderViewModel(createDependencies(viewModelFactory));

        case 6:
        return (T) new ProfileViewModel(createDependencies(viewModelFactory));

        case 7:
        return (T) new ServiceViewModel(createDependencies(viewModelFactory));

        case 8:
        return (T) new SplashViewModel(createDependencies(viewModelFactory));

        case 9:
        return (T) new TicketViewModel(createDependencies(viewModelFactory));

        // Reached only for an id outside 0 to 9.
        default: throw new AssertionError(id);
      }
    }
  }
}
