/*
 * Builds and holds the application-wide object graph: a network stack of OkHttpClient, Retrofit
 * and ApiService, plus a Room database with its UserDao. Each of these is created lazily once and
 * then shared. The constructor wires five cached providers that all route through one
 * SwitchingProvider keyed by id. A provider reads its dependencies through the component's other
 * providers, so ApiService pulls Retrofit, which pulls OkHttpClient, and UserDao pulls Appdb. The
 * component also hands out builders for the activity-retained and service components.
 */
package app.di2;

import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.ixnodex.store.data.local.Appdb;

import androidx.room.Room;

import api.ApiService;
import app.navigation.AppConfig;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import user.storage.UserDao;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ApplicationComponentImpl extends ApplicationComponentBase {
  public final ApplicationComponentImpl selfComponent = this;

  /**
   * Wraps the application context; cases 2 and 4 of SwitchingProvider read the context from it.
   */
  public final ApplicationContextModule appModule;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<Appdb> appDbProvider;

  public Provider<UserDao> bookmarkDaoProvider;

  public ApplicationComponentImpl(ApplicationContextModule appModuleParam) {
    this.appModule = appModuleParam;
    // All provider fields are assigned here before the constructor returns, so none is null once a
    // caller holds the component.
    initialize(appModuleParam);

  }


  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule appModuleParam) {
    // Assignment order does not matter, because no provider runs until its first get. DoubleCheck
    // then caches that result, so each binding is built once per component.
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(selfComponent, 2));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(selfComponent, 1));
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(selfComponent, 0));
    this.appDbProvider = DoubleCheck.provider(new SwitchingProvider<Appdb>(selfComponent, 4));
    this.bookmarkDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(selfComponent, 3));
  }

  /**
   * No members are injected into the application, so this does nothing.
   */
  @Override
  public void injectApplication() {
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(selfComponent);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder per call; each build makes a separate ActivityComponentImpl over this
    // component.
    return new RetainedComponentBuilder(selfComponent);
  }

  /**
   * Builds the activity-retained component, which the project names ActivityComponentImpl.
   */
  public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;

    public RetainedComponentBuilder(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityComponentImpl(applicationComponent);
    }
  }

  /**
   * Nothing in the app injects a service, so the service component has no bindings.
   */
  public static final class ServiceComponentBuilder
      implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;

    public ServiceComponentBuilder(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // The service is not stored, and every built service component is the same empty shape.
      return this;
    }

    @Override
    public ServiceComponent build() {
      return new ServiceComponentImpl();
    }
  }

  /**
   * Empty component with no bindings of its own.
   */
  public static final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Contributes no value to the fragment context flag set.
    return Collections.<Boolean>emptySet();
  }

  /**
   * One class serves every application-level binding. The id picks the case: 0 for ApiService, 1
   * for Retrofit, 2 for OkHttpClient, 3 for UserDao, 4 for Appdb.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ApplicationComponentImpl applicationComponent;

    public final int id;

    public SwitchingProvider(ApplicationComponentImpl applicationComponent, int id) {
      this.applicationComponent = applicationComponent;
      this.id = id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
      // The id, fixed when initialize creates the provider, picks which binding to build. Because
      // of the DoubleCheck wrapper, get runs only on the first request.
      switch (id) {
        case 0: { // api
          // Goes through retrofitProvider instead of building a Retrofit here, so the API reuses
          // the single cached Retrofit.
          return (T) applicationComponent.retrofitProvider.get().create(ApiService.class);
        }

        // The client comes from okHttpClientProvider, so Retrofit shares the one cached
        // OkHttpClient; a new Gson backs the converter.
        case 1: { // retrofit
          // AppConfig.baseUrl must already be set when this provider first runs, and end in a
          // slash.
          return (T) new Retrofit.Builder().baseUrl(AppConfig.baseUrl)
              .client(applicationComponent.okHttpClientProvider.get())
              .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        }

        case 2: { // okHttpClient
          Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.appModule);
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
          // Masks the application's flags with FLAG_DEBUGGABLE. A debuggable build logs full
          // request and response bodies, and any other build logs nothing.
          boolean debuggable = (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
          interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
          clientBuilder.addInterceptor(interceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          // Read and connect timeouts are 30 seconds each; the write timeout keeps OkHttp's
          // default.
          clientBuilder.readTimeout(30, unit);
          clientBuilder.connectTimeout(30, unit);
          return (T) clientBuilder.build();
        }

        case 3: { // dao
          Appdb appdb = applicationComponent.appDbProvider.get();
          UserDao dao = appdb.userDao();
          // Fails fast if the database returns no DAO, so callers never receive null.
          if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) dao;
        }

        case 4: { // database
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.appModule);
          // Same null guard as case 3, applied to the context before Room uses it.
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The name string fixes which database file Room opens, and DoubleCheck keeps one Appdb
          // for the life of this component.
          return (T) Room.databaseBuilder(context, Appdb.class, "ozvBegirEitaa").build();
        }

        // Reached only for an id outside 0 to 4.
        default: throw new AssertionError(id);
      }
    }
  }
}
