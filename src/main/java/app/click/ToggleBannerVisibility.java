/*
 * Coroutine body that swaps which of two home views is showing: the banner or its fallback view.
 * It runs to completion without suspending, reads the fragment's binding afresh at each step, and
 * returns Unit.
 */
package app.click;

import app.binding.HomeBinding;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.ixnodex.store.ui.home.HomeFragment$startTimer$1$run$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class ToggleBannerVisibility extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeFragment $fragment;

    // The arity 2 passed to SuspendLambda matches the scope and continuation parameters of invoke.
    public ToggleBannerVisibility(HomeFragment homeFragment, Continuation<? super ToggleBannerVisibility> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = homeFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create builds a fresh instance for each start, bound to the same fragment, so no
        // coroutine state carries over between launches.
        return (Continuation<Unit>) (Continuation) new ToggleBannerVisibility(this.$fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke creates the coroutine and runs invokeSuspend at once. Since the body never
        // suspends, the result is always Unit.
        return ((ToggleBannerVisibility) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        View bannerView;
        View fallbackView;
        HomeFragment homeFragment = this.$fragment;
        HomeBinding homeBinding = homeFragment.getBinding();
        boolean bannerVisible = true;
        // The banner counts as visible only if the binding and banner both exist and its
        // visibility is VISIBLE. A missing view counts as hidden.
        if (homeBinding == null || (bannerView = homeBinding.bannerView) == null || bannerView.getVisibility() != View.VISIBLE) {
            bannerVisible = false;
        }
        // Swap between the banner and its fallback view
        if (bannerVisible) {
            // Each step skips when the binding or its view is null. For example, a visible banner
            // with no fallback view ends with neither view shown.
            HomeBinding homeBinding2 = homeFragment.getBinding();
            if (homeBinding2 != null && (bannerView = homeBinding2.bannerView) != null) {
                bannerView.setVisibility(View.GONE);
            }
            HomeBinding homeBinding3 = homeFragment.getBinding();
            if (homeBinding3 != null && (fallbackView = homeBinding3.bannerFallbackView) != null) {
                fallbackView.setVisibility(View.VISIBLE);
            }
        } else {
            // A banner that is INVISIBLE, GONE or absent takes this branch, so the banner is made
            // visible and the fallback hidden.
            HomeBinding homeBinding4 = homeFragment.getBinding();
            if (homeBinding4 != null && (bannerView = homeBinding4.bannerView) != null) {
                bannerView.setVisibility(View.VISIBLE);
            }
            HomeBinding homeBinding5 = homeFragment.getBinding();
            if (homeBinding5 != null && (fallbackView = homeBinding5.bannerFallbackView) != null) {
                fallbackView.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
