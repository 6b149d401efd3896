/*
 * Base fragment that wires Hilt injection into the order list fragment. Either onAttach variant
 * first builds a wrapped context, then runs the generated injector once on this instance cast to
 * OrderListFragment, so any other subclass fails on attach. The component manager is created
 * lazily under componentLock and serves both injection and generatedComponent. getContext and the
 * layout inflater both hand out the component-wrapped context instead of the host's plain one. The
 * default ViewModel factory is combined with Hilt's.
 */
package app.orders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.ixnodex.store.ui.order.list.OrderListFragment;

import java.util.Objects;
import java.util.Set;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context built once by injectContext; null until the first attach or getContext call,
     * and never rebuilt afterwards.
     */
    public ContextWrapper fragmentContext;
    public boolean disableContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps a second attach from injecting the fields again.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = fragmentContext;
        boolean equals;
        if (context != null) {
            // unwrap to the underlying Activity before comparing
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Reattaching to a different activity than the one the stored wrapper was built on is
            // rejected, since that wrapper is never rebuilt.
            equals = context == activity;
        } else {
            equals = true;
        }
        Object[] args = new Object[0];
        if (!equals) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        injectContext();
        // The flag is set before the injector runs, so it stays set even if injection throws.
        if (!injected) {
            injected = true;
            OrderListFragment_GeneratedInjector injector = (OrderListFragment_GeneratedInjector) generatedComponent();
            OrderListFragment fragment = (OrderListFragment) this;
            injector.injectOrderListFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (!injected) {
            injected = true;
            OrderListFragment_GeneratedInjector injector = (OrderListFragment_GeneratedInjector) generatedComponent();
            OrderListFragment fragment = (OrderListFragment) this;
            injector.injectOrderListFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-wrapped context so views inflated here resolve
        // through this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // When the host context is gone and the fix is not disabled, null is returned instead of
        // the wrapper left from an earlier attach.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        injectContext();
        return fragmentContext;
    }

    public final void injectContext() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag binding from the application component; the set may hold zero or one
            // value, and more than one throws below.
            Set<Boolean> disableFlags = EntryPointAccessors.fromApplication(super.getContext(), FragmentGetContextFix.FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
            int size = disableFlags.size();
            boolean z = true;
            boolean z2 = size <= 1;
            Object[] args = new Object[0];
            if (!z2) {
                throw new IllegalStateException(String.format("Cannot bind the flag @DisableFragmentGetContextFix more than once.", args));
            }
            // Example: an empty set gives true, and a set holding false gives false.
            disableContextFix = !disableFlags.isEmpty() ? disableFlags.iterator().next().booleanValue() : z;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation on componentLock, so concurrent first calls share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The default factory must be non-null before it is combined into the Hilt factory.
        Objects.requireNonNull(defaultViewModelProviderFactory);
        // Wraps the default factory so view models with injected constructors can also be built.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
