/*
 * Coroutine body that fetches payment data for the profile screen. It builds a JSON body with the
 * user token and the app package name and starts the request on the view model's scope on the IO
 * dispatcher. It then observes the view model's payment result so each response reaches
 * PaymentResponseCallback. The request is launched, not awaited, so the observer is registered
 * while the request may still be running. A missing view model throws an uninitialized-property
 * error instead of skipping the work.
 */
package app.actions;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonObject;
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import requests.PaymentRequestCoroutine;

@DebugMetadata(c = "com.ixnodex.store.ui.profile.ProfileFragment$getPayment$1", f = "ProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class GetPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileFragment fragment;
    public final String token;

    public GetPaymentCoroutine(ProfileFragment fragment, String str, Continuation<? super GetPaymentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.token = str;
    }

    // Builds a fresh instance carrying the same fragment and token, since each coroutine start
    // needs its own state.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetPaymentCoroutine(this.fragment, this.token, (Continuation) continuation);
    }

    // Creates a new instance for the given scope and runs its body at once with Unit as the
    // resumed value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetPaymentCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in holds a failure. The body has no suspension point, so it
        // runs to the end in one pass.
        ResultKt.throwOnFailure(obj);

        final ProfileFragment fragment = this.fragment;
        final String token = this.token;
        ProfileViewModel viewModel;

        viewModel = fragment.profileViewModel;

        if (viewModel != null) {

            Intrinsics.checkNotNullParameter(token, "token");
            JsonObject body = new JsonObject();
            body.addProperty("token", token);
            body.addProperty("package", "com.ixnodex.store");
            // The IO dispatcher keeps the network work off the main thread. Tying the work to the
            // view model's scope cancels it when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PaymentRequestCoroutine(viewModel, body, null));

            // The view model is read again before observing, with its own null check matching the
            // first.
            viewModel = fragment.profileViewModel;

            if (viewModel != null) {
                // The LiveData is created on demand so observe has a target even before any result
                // was stored.
                if (viewModel.getPaymentResult() == null) {
                    viewModel.setPaymentResult(new MutableLiveData<>());
                }

                LiveData peymentRes = viewModel.getPaymentResult();

                if (peymentRes != null) {
                    // The view lifecycle owner is passed, so delivery of results follows that
                    // owner's lifecycle.
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    PaymentResponseCallback callback = new PaymentResponseCallback(fragment);
                    peymentRes.observe(owner, new CallbackObserver(callback));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
        }

        return Unit.INSTANCE;
    }
}
