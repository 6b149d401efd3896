/*
 * Coroutine body, run on each timer tick, that swaps which of the profile screen's two ticker
 * views is shown. If the first is visible, it is hidden and the second is shown; otherwise the
 * first is shown and the second hidden. Every view access goes through the fragment's binding,
 * which is null once the view is destroyed, so a tick after that changes nothing.
 */
package app.actions;

import app.binding.FragmentProfileBinding;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixnodex.store.ui.profile.ProfileFragment$startTimer$1$run$1", f = "ProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class ToggleVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileFragment fragment;

    public ToggleVisibilityCoroutine(ProfileFragment fragment, Continuation<? super ToggleVisibilityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    // Builds a fresh instance for a new start, carrying the same fragment.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ToggleVisibilityCoroutine(this.fragment, (Continuation) continuation);
    }

    // Creates an instance and runs its body at once with Unit.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleVisibilityCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows a failure passed in. There is no suspension point, so the whole swap runs in
        // one pass on the main dispatcher it was launched on.
        ResultKt.throwOnFailure(obj);
        final ProfileFragment fragment = this.fragment;

        View view;
        FragmentProfileBinding binding = fragment.binding;
        // Defaults to false, so a missing binding or view, or a first view that is GONE or
        // INVISIBLE, leads to the branch that shows the first view. Example: with the first view
        // VISIBLE, the first becomes GONE and the second VISIBLE. On the next tick the first is
        // GONE, so the first becomes VISIBLE and the second GONE.
        boolean mIsVisible = false;
        if (binding != null) {
            view = binding.firstTickerView;
            if (view != null) {
                mIsVisible = view.getVisibility() == View.VISIBLE;
            }
        }

        // Swap which of the two views is shown
        if (mIsVisible) {
            view = null;
            // The binding is looked up again before each view, so each step checks on its own
            // whether the view has been torn down.
            binding = fragment.binding;
            if (binding != null) {
                view = binding.firstTickerView;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            view = null;
            binding = fragment.binding;
            if (binding != null) {
                view = binding.secondTickerView;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            view = null;
            binding = fragment.binding;
            if (binding != null) {
                view = binding.firstTickerView;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            view = null;
            binding = fragment.binding;
            if (binding != null) {
                view = binding.secondTickerView;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        return Unit.INSTANCE;
    }
}
