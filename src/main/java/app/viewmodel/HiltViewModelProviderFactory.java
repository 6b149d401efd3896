package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di2.ViewModelFactoryImpl;
import app.di2.ViewModelModule;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.io.Closeable;

@SuppressWarnings("unused")
public final class HiltViewModelProviderFactory extends AbstractSavedStateViewModelFactory {
    public final ViewModelComponentBuilder component;

    /**
     * The injector must be a ViewModelModule, or create fails with ClassCastException.
     */
    public HiltViewModelProviderFactory(ViewModelComponentBuilder injector) {
        super();
        this.component = injector;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // Creates a callback to handle model cleanup.
        CleanupCallbacks cleanupCallbacks = new CleanupCallbacks();
        // These getClass() calls throw NullPointerException on a null module or handle before
        // anything is built.
        ViewModelModule module = (ViewModelModule) this.component;
        module.getClass();
        handle.getClass();
        module.getClass();
        module.getClass();

        // Creates a new ViewModelComponent instance.
        ViewModelFactoryImpl viewModelComponent = new ViewModelFactoryImpl(module.applicationComponent, module.activityComponent, handle);
        // Retrieves the map of ViewModel providers from the entry point.
        ViewModelFactoryWrapper.ViewModelMapProvider factoryEntryPoint = EntryPoints.get(viewModelComponent, ViewModelFactoryWrapper.ViewModelMapProvider.class);
        // Gets the provider for the requested modelClass.
        javax.inject.Provider provider = factoryEntryPoint.getViewModelMap().get(modelClass.getName());

        // A class in the key set that has no provider is a binding error, so it fails at once.
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        // Creates the ViewModel instance using the provider.
        ViewModel viewModel = (ViewModel) provider.get();
        // Adds the cleanup callback to the ViewModel's closeables, if it keeps any.
        Closeable closeable = cleanupCallbacks::runCallbacks;
        Object closeables = viewModel;
        if (closeables != null) {
            // The set is locked while adding, because other threads may add to it too.
            synchronized (closeables) {
                viewModel.addCloseable(closeable);
            }
        }
        return (T) viewModel;
    }
}
