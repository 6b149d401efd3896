/*
 * Chooses between two factories by class name. View model classes whose names are in viewModelKeys
 * are built by the Hilt-backed HiltViewModelProviderFactory, and all others go to the delegate
 * factory passed in. Both create overloads follow the same rule.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;
import java.util.Set;

public final class ViewModelFactoryWrapper implements ViewModelProvider.Factory {
    @SuppressWarnings("UnusedVariable")
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelProviderFactory hiltFactory;
    public final Set<String> viewModelKeys;

    public ViewModelFactoryWrapper(Set<String> keys, ViewModelProvider.Factory delegateFactory, ViewModelComponentBuilder injector) {
        this.viewModelKeys = keys;
        this.delegate = delegateFactory;
        this.hiltFactory = new HiltViewModelProviderFactory(injector);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The lookup uses Class.getName(), so keys must be binary names; a nested class, for
        // example, appears as Outer$Inner.
        if (this.viewModelKeys.contains(modelClass.getName())) {
            return this.hiltFactory.create(modelClass);
        }
        T viewModel = this.delegate.create(modelClass);
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.viewModelKeys.contains(modelClass.getName())) {
            return (ViewModel) this.hiltFactory.create(modelClass, extras);
        }
        // The delegate's result is returned unchanged, without the cleanup closeable that the Hilt
        // path attaches.
        ViewModel viewModel = (ViewModel) this.delegate.create(modelClass, extras);
        return viewModel;
    }

    public interface ViewModelMapProvider {
        @SuppressWarnings("unused")
        Map<String, javax.inject.Provider<ViewModel>> getViewModelMap();
    }
}
