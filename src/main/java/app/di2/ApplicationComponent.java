package app.di2;

/**
 * The application's injector: HiltApplicationBase.onCreate() calls it once, before
 * super.onCreate().
 */
public interface ApplicationComponent {
  void injectApplication();
}
