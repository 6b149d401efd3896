package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di2.ViewModelFactoryImpl;
import app.di2.ViewModelModule;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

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
        HiltViewModelFactory.ViewModelFactoriesEntryPoint factoryEntryPoint = EntryPoints.get(viewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class);
        // Gets the provider for the requested modelClass.
        javax.inject.Provider provider = factoryEntryPoint.getHiltViewModelMap().get(modelClass.getName());

        // A class in the key set that has no provider is a binding error, so it fails at once.
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        // Creates the ViewModel instance using the provider.
        ViewModel viewModel = (ViewModel) provider.get();
        // Adds the cleanup callback to the ViewModel's closeables; addCloseable locks the set.
        Closeable closeable = cleanupCallbacks::runCallbacks;
        viewModel.addCloseable(closeable);
        return (T) viewModel;
    }
}
