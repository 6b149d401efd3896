package app.di2;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentImpl(ActivityRetainedComponentImpl activityRetainedComponent) {
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public void inject() {
  }

  /**
   * Delegates, so the key set always matches the retained component's list.
   */
  @Override
  public l9.a_2.c_2 a() {
    return activityRetainedComponent.a();
  }
}
