/*
 * Builder that Hilt fills with a SavedStateHandle and then builds into a ViewModelFactoryImpl for
 * that handle, carrying the application component through to the factory.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelModule implements ViewModelComponentBuilder {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityComponentImpl activityComponent;

  /**
   * Null until savedStateHandle is called; build passes along whatever is stored here.
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelModule(ApplicationComponentImpl applicationComponent,
      ActivityComponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;

  }

  @Override
  public ViewModelModule savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelModule viewModelLifecycle(ViewModelLifecycle lifecycle) {
    // The lifecycle is not kept, and build does not use it.
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Each build makes a new factory, and calling build before savedStateHandle passes null.
    return new ViewModelFactoryImpl(applicationComponent, activityComponent, savedStateHandle);
  }
}
