package app.di2;

public final class ActivityComponentImpl extends ActivityComponentBase {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityComponentImpl selfComponent = this;

  public fa.a_2<h9.a_2> builderProvider;

  public ActivityComponentImpl(ApplicationComponentImpl applicationComponent) {
    this.applicationComponent = applicationComponent;

    // builderProvider is assigned here, so b() works as soon as the constructor returns.
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.builderProvider = p9.a_2.a(new ComponentBuilderProvider<>());
  }

  @Override
  public h9.a_2 b() {
    return builderProvider.get();
  }

  @Override
  public ActivityComponentBuilder a() {
    return new ActivityComponentBuilder(applicationComponent, selfComponent);
  }

  /**
   * Creates a new l9.e_2 on every get(). The cast is unchecked, so a wrong T fails only where the
   * caller uses the result.
   */
  public static final class ComponentBuilderProvider<T> implements fa.a_2<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new l9.e_2();
    }
  }
}
