package app.di2;

/**
 * Holds the two components it was built with; neither is checked for null.
 */
public final class ViewModelModule implements k9.a_2 {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityComponentImpl activityComponent;

  public ViewModelModule(ApplicationComponentImpl applicationComponent,
      ActivityComponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;

  }
}
