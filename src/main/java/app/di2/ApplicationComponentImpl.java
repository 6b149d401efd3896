package app.di2;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.ixnodex.store.data.local.Appdb;

import api.ApiService;
import app.navigation.AppConfig;
import eb.u_2;

import f2.q_2;
import f2.t_2;
import f2.w_2;

import user.storage.UserDao;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import tb.c0_2;
import tb.d0_2;
import tb.y_2;

/**
 * Builds the application-wide objects. Each provider field is filled once in the constructor and
 * read later through SwitchingProvider.
 */
public final class ApplicationComponentImpl extends ApplicationComponentBase {
  public final ApplicationComponentImpl selfComponent = this;

  public final m9.a_2 appModule;

  public fa.a_2<u_2> okHttpClientProvider;

  public fa.a_2<d0_2> retrofitProvider;

  public fa.a_2<ApiService> apiServiceProvider;

  public fa.a_2<Appdb> appDbProvider;

  public fa.a_2<UserDao> bookmarkDaoProvider;

  public ApplicationComponentImpl(m9.a_2 appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);

  }


  /**
   * Assignment order does not matter here: a SwitchingProvider reads the other provider fields
   * only inside get(), and all five are set before the constructor returns. The ids must match the
   * cases in SwitchingProvider.get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final m9.a_2 appModuleParam) {
    this.okHttpClientProvider = p9.a_2.a(new SwitchingProvider<u_2>(selfComponent, 2));
    this.retrofitProvider = p9.a_2.a(new SwitchingProvider<d0_2>(selfComponent, 1));
    this.apiServiceProvider = p9.a_2.a(new SwitchingProvider<ApiService>(selfComponent, 0));
    this.appDbProvider = p9.a_2.a(new SwitchingProvider<Appdb>(selfComponent, 4));
    this.bookmarkDaoProvider = p9.a_2.a(new SwitchingProvider<UserDao>(selfComponent, 3));
  }

  @Override
  public void injectApplication() {
  }

  @Override
  public ServiceComponentBuilder c() {
    return new ServiceComponentBuilder(selfComponent);
  }

  @Override
  public Set<Boolean> b() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * One class serves every application-level binding. The id picks the case: 0 for ApiService, 1
   * for d0_2, 2 for u_2, 3 for UserDao, 4 for Appdb.
   */
  public static final class SwitchingProvider<T> implements fa.a_2<T> {
    public final ApplicationComponentImpl applicationComponent;

    public final int id;

    public SwitchingProvider(ApplicationComponentImpl applicationComponent, int id) {
      this.applicationComponent = applicationComponent;
      this.id = id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
      switch (id) {
        case 0: { // api
          d0_2 retrofit = applicationComponent.retrofitProvider.get();
          // A dynamic proxy can only implement interfaces, so a class here is rejected.
          if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
          }
          // The API interface and all its super interfaces must not be generic
          ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
          pending.add(ApiService.class);
          // Breadth-first walk over ApiService and every super interface. The first generic one
          // found throws, and the message names ApiService when the generic type is inherited.
          while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
              StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
              builder.append(candidate.getName());
              if (candidate != ApiService.class) {
                builder.append(" which is an interface of ");
                builder.append(ApiService.class.getName());
              }
              throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
          }
          // When g is set, declared methods are passed to b here, at creation time. Static methods
          // are always skipped; default methods are skipped only when the platform flag a is set.
          if (retrofit.g) {
            y_2 platform = y_2.c;
            for (Method method : ApiService.class.getDeclaredMethods()) {
              if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                retrofit.b(method);
              }
            }
          }
          // Every call on the returned ApiService is routed to a c0_2 handler built around the
          // same d0_2 instance.
          Object api = Proxy.newProxyInstance(ApiService.class.getClassLoader(),
              new Class[]{ApiService.class}, new c0_2(retrofit));
          return (T) api;
        }

        case 1: { // retrofit
          u_2 okHttpClient = applicationComponent.okHttpClientProvider.get();
          y_2 platform = y_2.c;
          ArrayList converterFactories = new ArrayList<>();
          ArrayList callAdapterFactories = new ArrayList<>();
          String baseUrl = AppConfig.baseUrl;
          // AppConfig.baseUrl must already be set when this provider first runs; a null value
          // throws here.
          Objects.requireNonNull(baseUrl, "baseUrl == null");
          eb.q_2.a_2 urlBuilder = new eb.q_2.a_2();
          urlBuilder.c(null, baseUrl);
          eb.q_2 httpUrl = urlBuilder.a();
          List<String> pathSegments = httpUrl.g;
          // The parsed URL's last path segment must be empty, so the base must end in a slash: a
          // path "/api/" passes, while "/api" throws.
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
          }
          Gson gson = new Gson();
          converterFactories.add(new ub.a_2(gson));
          Executor executor = platform.a();
          // Call adapters go in order: caller-supplied ones first (none here), then the built-in
          // ones. With the platform flag set, tb.e_2.a comes before the default factory.
          ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
          tb.i_2 defaultCallAdapterFactory = new tb.i_2(executor);
          int platformFlag = platform.a ? 1 : 0;
          allCallAdapterFactories.addAll(platformFlag != 0
              ? Arrays.asList(new tb.c_2.a_2[]{tb.e_2.a, defaultCallAdapterFactory})
              : Collections.singletonList(defaultCallAdapterFactory));
          // Capacity covers the Gson converter, one leading converter and, with the flag set, one
          // trailing converter: 1 + 1 + 1 = 3.
          ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + platformFlag);
          // The order is fixed: tb.a_2 first, then Gson, then tb.u_2.a only when the platform flag
          // is set.
          allConverterFactories.add(new tb.a_2());
          allConverterFactories.addAll(converterFactories);
          allConverterFactories.addAll(platformFlag != 0 ? Collections.singletonList(tb.u_2.a) : Collections.emptyList());
          // Both lists are wrapped as unmodifiable. The executor passed here is the same one given
          // to the default call adapter factory.
          return (T) new d0_2(okHttpClient, httpUrl, Collections.unmodifiableList(allConverterFactories),
              Collections.unmodifiableList(allCallAdapterFactories), executor);
        }

        case 2: { // okHttpClient
          if (applicationComponent.appModule.a == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          u_2.a_2 clientBuilder = new u_2.a_2();
          qb.b_2 interceptor = new qb.b_2(0);
          interceptor.b = 4;
          clientBuilder.c.add(interceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.s = fb.c_2.b(unit);
          clientBuilder.r = fb.c_2.b(unit);
          return (T) new u_2(clientBuilder);
        }

        case 3: { // dao
          Appdb appdb = applicationComponent.appDbProvider.get();
          UserDao dao = appdb.userDao();
          // A null DAO from Appdb fails here instead of reaching Repository.
          if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) dao;
        }

        case 4: { // database
          Integer version = 0;
          Context context = applicationComponent.appModule.a;
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          q_2.b_2 migrationContainer = new q_2.b_2();
          k.a_2 ioExecutor = k.b_2.c;
          k2.c_2 openHelperFactory = new k2.c_2();
          ActivityManager activityManager;
          f2.d_2 configuration;
          // Passes 3 unless the activity service is missing or reports a low-RAM device, in which
          // case it passes 2.
          configuration = new f2.d_2(context, "ozvBegirEitaa", openHelperFactory, migrationContainer,
              (activityManager = (ActivityManager) context.getSystemService("activity")) != null
              && !activityManager.isLowRamDevice() ? 3 : 2, ioExecutor, ioExecutor, false, true);
          // Locates the generated implementation class of Appdb
          String packageName = Appdb.class.getPackage().getName();
          String canonicalName = Appdb.class.getCanonicalName();
          // The implementation name is the class name without its package, with dots replaced by
          // underscores, plus "_Impl". Outer.Db in package p becomes p.Outer_Db_Impl, and a
          // top-level Appdb becomes Appdb_Impl in the same package.
          String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
              .replace('.', '_') + "_Impl";
          Object instance;
          // Needs an accessible no-argument constructor. Renaming or moving Appdb without its
          // implementation class fails here at runtime.
          try {
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                Appdb.class.getClassLoader()).newInstance();
          } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for "
                + Appdb.class.getCanonicalName() + ". " + implName + " does not exist");
          } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor"
                + Appdb.class.getCanonicalName());
          } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of "
                + Appdb.class.getCanonicalName());
          }
          q_2 database = (q_2) instance;
          // d must be assigned first; the q_2.j lookups and the write-ahead call below read it.
          database.d = database.c(configuration);
          // Matches every required auto migration spec with one from the configuration
          Set requiredSpecs = database.e();
          // Marks by index which provided specs satisfied a required one. Any index left unmarked
          // is rejected after the loop.
          BitSet usedSpecs = new BitSet();
          Iterator specIterator = requiredSpecs.iterator();
          List providedSpecs;
          while (true) {
            boolean hasNext = specIterator.hasNext();
            HashMap autoMigrationSpecs = database.h;
            providedSpecs = configuration.f;
            if (!hasNext) {
              break;
            }
            Class specClass = (Class) specIterator.next();
            // Searches from the last provided spec back to the first and takes the first
            // assignable one. With two specs of one type, only the later one is used, and the
            // earlier one then fails the unused check.
            int i = providedSpecs.size() - 1;
            while (true) {
              if (i < 0) {
                i = -1;
                break;
              }
              if (specClass.isAssignableFrom(providedSpecs.get(i).getClass())) {
                usedSpecs.set(i);
                break;
              }
              i--;
            }
            if (i < 0) {
              throw new IllegalArgumentException("A required auto migration spec ("
                  + specClass.getCanonicalName() + ") is missing in the database configuration.");
            }
            autoMigrationSpecs.put(specClass, (g2.a_2) providedSpecs.get(i));
          }
          // Every provided spec must have been claimed; extra specs throw even when none is
          // required.
          for (int i = providedSpecs.size() - 1; i >= 0; i--) {
            if (!usedSpecs.get(i)) {
              throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
            }
          }
          for (g2.b_2 migration : (List<g2.b_2>) database.d()) {
            q_2.b_2 container = configuration.d;
            Map knownMigrations = Collections.unmodifiableMap(container.a);
            if (!knownMigrations.containsKey(version)) {
              HashMap<Integer, TreeMap<Integer, g2.b_2>> migrationsByStart = container.a;
              TreeMap<Integer, g2.b_2> migrationsByEnd = migrationsByStart.get(version);
              if (migrationsByEnd == null) {
                migrationsByEnd = new TreeMap<>();
                migrationsByStart.put(version, migrationsByEnd);
              }
              g2.b_2 existing = migrationsByEnd.get(version);
              if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
              }
              migrationsByEnd.put(version, migration);
            }
          }
          t_2 openHelperConfig = (t_2) q_2.j(t_2.class, database.d);
          if (openHelperConfig != null) {
            openHelperConfig.i = configuration;
          }
          if ((f2.a_2) q_2.j(f2.a_2.class, database.d) != null) {
            throw null;
          }
          // Write-ahead logging is enabled only when configuration.g is 3.
          boolean writeAheadLogging = configuration.g == 3;
          database.d.setWriteAheadLoggingEnabled(writeAheadLogging);
          database.g = null;
          database.b = configuration.h;
          database.c = new w_2(configuration.i);
          database.f = false;
          // Matches every required type converter with one from the configuration
          Map requiredConverters = database.f();
          // Uses the same matching as the migration specs: for each required converter, the last
          // assignable provided one wins, and any provided converter left unclaimed throws.
          BitSet usedConverters = new BitSet();
          Iterator converterIterator = requiredConverters.entrySet().iterator();
          List<Object> providedConverters;
          while (true) {
            boolean hasNext = converterIterator.hasNext();
            providedConverters = configuration.e;
            if (!hasNext) {
              break;
            }
            Map.Entry entry = (Map.Entry) converterIterator.next();
            Class daoClass = (Class) entry.getKey();
            for (Class converterClass : (List<Class>) entry.getValue()) {
              // One provided converter can satisfy several required classes, even across different
              // DAOs.
              int i = providedConverters.size() - 1;
              while (true) {
                if (i < 0) {
                  i = -1;
                  break;
                }
                if (converterClass.isAssignableFrom(providedConverters.get(i).getClass())) {
                  usedConverters.set(i);
                  break;
                }
                i--;
              }
              if (i < 0) {
                throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                    + daoClass.getCanonicalName() + " is missing in the database configuration.");
              }
              database.l.put(converterClass, providedConverters.get(i));
            }
          }
          for (int i = providedConverters.size() - 1; i >= 0; i--) {
            if (!usedConverters.get(i)) {
              Object converter = providedConverters.get(i);
              throw new IllegalArgumentException("Unexpected type converter " + converter
                  + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
            }
          }
          return (T) database;
        }

        // Guards against ids outside 0 to 4.
        default: throw new AssertionError(id);
      }
    }
  }
}
