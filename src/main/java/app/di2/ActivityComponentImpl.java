/*
 * Implements the activity-retained level of the component tree. It keeps a reference to the
 * application component and lazily holds one retained lifecycle object. It also hands out builders
 * whose build step creates an ActivityRetainedComponentImpl tied to both parents.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityComponentImpl extends ActivityComponentBase {
  public final ApplicationComponentImpl applicationComponent;

  /**
   * Alias of this, handed to each builder so every built child points back at this component.
   */
  public final ActivityComponentImpl selfComponent = this;

  public Provider<ActivityRetainedLifecycle> builderProvider;

  public ActivityComponentImpl(ApplicationComponentImpl applicationComponent) {
    this.applicationComponent = applicationComponent;

    // Runs in the constructor so builderProvider is set before getActivityRetainedLifecycle can be
    // called.
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck caches the first result, so this component returns the same
    // RetainedLifecycleImpl on every call to getActivityRetainedLifecycle.
    this.builderProvider = DoubleCheck.provider(new ComponentBuilderProvider<>());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return builderProvider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // A new builder on every call, and all of them share this component and its application
    // parent.
    return new ActivityComponentBuilder(applicationComponent, selfComponent);
  }

  /**
   * Creates a new RetainedLifecycleImpl on every get(). The cast is unchecked, so a wrong T fails only where the
   * caller uses the result.
   */
  public static final class ComponentBuilderProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }

  /**
   * Builds the activity component, which the project names ActivityRetainedComponentImpl.
   */
  public static final class ActivityComponentBuilder
      implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;

    public final ActivityComponentImpl activityComponent;

    public ActivityComponentBuilder(ApplicationComponentImpl applicationComponent,
        ActivityComponentImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // The activity is not stored, so the built component does not depend on which activity was
      // passed.
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Each build yields a separate child component over the same two parents.
      return new ActivityRetainedComponentImpl(applicationComponent, activityComponent);
    }
  }
}
