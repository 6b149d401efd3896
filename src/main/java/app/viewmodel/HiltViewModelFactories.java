/*
 * Builds the ViewModelFactoryWrapper for an activity. It gets the ComponentHolder through a Hilt
 * entry point on the activity, then passes the holder's set of view model class names and its
 * component builder to the wrapper, together with the given fallback factory. ComponentHolder is
 * the shared carrier for those two values.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di2.ViewModelModule;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class HiltViewModelFactories {
    public static ViewModelFactoryWrapper create(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        ActivityComponentProvider entryPoint = EntryPoints.get(activity, ActivityComponentProvider.class);
        ComponentHolder holder = entryPoint.getComponent();
        // getClass() acts as a null check here and below: a null holder or delegateFactory throws
        // NullPointerException before the wrapper is built.
        holder.getClass();
        if (activity.getIntent() != null) {
            Intent intent = activity.getIntent();
            Bundle bundleExtra = intent.getExtras();
        }
        delegateFactory.getClass();
        ViewModelComponentBuilder injector = holder.componentBuilder;
        Set<String> keys = holder.viewModelKeys;
        return new ViewModelFactoryWrapper(keys, delegateFactory, injector);
    }

    public interface ViewModelComponentProvider {
        ComponentHolder getComponent();
    }

    public static final class ComponentHolder {
        @SuppressWarnings("UnusedVariable")
        public final Set<String> viewModelKeys;
        @SuppressWarnings("UnusedVariable")
        public final ViewModelComponentBuilder componentBuilder;
        public ComponentHolder(Set<String> keys, ViewModelModule module) {
            this.viewModelKeys = keys;
            // The ViewModelModule is stored as the ViewModelComponentBuilder that the wrapper
            // hands to HiltViewModelProviderFactory.
            this.componentBuilder = module;
        }
    }

    @SuppressWarnings("unused")
    public interface ActivityComponentProvider {
        ComponentHolder getComponent();
    }
}
