/*
 * Holder returned by ActivityRetainedComponentImpl.d that keeps only the activity-retained
 * component of the three it receives.
 */
package app.di2;

public final class ViewModelComponentBuilder {
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentBuilder(ApplicationComponentImpl applicationComponent,
      ActivityComponentImpl activityComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.activityRetainedComponent = activityRetainedComponent;
  }

}
