/*
 * Handles a click on the change-password form: it checks that the new, repeated and old password
 * fields are filled, that the new password is long enough and matches its repetition, and
 * otherwise shows a toast and re-enables the submit button. When every check passes, it builds a
 * JSON body from the token and the passwords. It starts the profile view model's change request on
 * the IO dispatcher. It then observes the view model's default-result LiveData with a
 * PasswordChangeObserver, which reports the outcome.
 */
package app.changepassword;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonObject;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.profile.changePassword.ChangePasswordFragment;
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel;

import app.navigation.AppUtilsKt;

import app.profile.requests.RequestsChangeCoroutineKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;
    /**
     * Sent unchanged as the "token" property of the request body.
     */
    public final String token;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, String str) {
        this.fragment = changePasswordFragment;
        this.token = str;
    }

    public final void onClick(View view) {
        CharSequence text = this.fragment.getBinding().newPasswordInput.getText();
        // The same toast text is used for each of the three empty-field checks below.
        String str = "\u067e\u0633\u0648\u0631\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
        Context V;
        // Null and empty text both count as missing; the submit button is re-enabled before
        // returning so another attempt can be made.
        if (text == null || text.length() == 0) {
            this.fragment.getBinding().submitButton.setEnabled(true);
            V = this.fragment.requireContext();
            AppUtilsKt.showToast(V, str);
            return;
        }
        text = this.fragment.getBinding().repeatPasswordInput.getText();
        if (text == null || text.length() == 0) {
            this.fragment.getBinding().submitButton.setEnabled(true);
            V = this.fragment.requireContext();
            AppUtilsKt.showToast(V, str);
            return;
        }
        text = this.fragment.getBinding().oldPasswordInput.getText();
        if (text == null || text.length() == 0) {
            this.fragment.getBinding().submitButton.setEnabled(true);
            V = this.fragment.requireContext();
            AppUtilsKt.showToast(V, str);
            return;
        }
        // This passes when either field has at least 7 characters, but the equality check that
        // follows means a request is only sent when both hold the same text of 7 or more. For
        // example, "abcdefg" twice is sent, while "abc" twice gets the choose-better-password
        // toast.
        if (this.fragment.getBinding().newPasswordInput.getText().length() >= 7 || this.fragment.getBinding().repeatPasswordInput.getText().length() >= 7) {
            // String.valueOf turns the editable text into plain strings, so content rather than
            // object identity is compared.
            if (Intrinsics.areEqual(String.valueOf(this.fragment.getBinding().newPasswordInput.getText()), String.valueOf(this.fragment.getBinding().repeatPasswordInput.getText()))) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", this.token);
                jsonObject.addProperty("password", String.valueOf(this.fragment.getBinding().newPasswordInput.getText()));
                jsonObject.addProperty("old", String.valueOf(this.fragment.getBinding().oldPasswordInput.getText()));
                ProfileViewModel viewModel = this.fragment.profileViewModel;
                String str2 = "profileViewModel";
                // profileViewModel must already be set on the fragment; if it is null, a Kotlin
                // uninitialized-property exception naming it is thrown.
                if (viewModel != null) {
                    ProfileViewModel vm = viewModel;
                    // The request runs in the view model's scope, so it is cancelled together with
                    // the view model, and it runs off the main thread.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> RequestsChangeCoroutineKt.requestsChange(vm, jsonObject, c));
                    viewModel = this.fragment.profileViewModel;
                    if (viewModel != null) {
                        // The result LiveData is created lazily, so there is something to observe
                        // before any response arrives.
                        if (viewModel.getDefaultResult() == null) {
                            viewModel.setDefaultResult(new MutableLiveData<>());
                        }
                        LiveData liveData = viewModel.getDefaultResult();
                        if (liveData != null) {
                            // Observing with the view lifecycle owner stops delivery once the
                            // fragment's view is destroyed.
                            liveData.observe(this.fragment.getViewLifecycleOwner(), new PasswordChangeObserver(this.fragment));
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                throw null;
            }
            // The texts differ, so the button is re-enabled and the second toast text is shown.
            this.fragment.getBinding().submitButton.setEnabled(true);
            Context V2 = this.fragment.requireContext();
            str = "\u067e\u0633\u0648\u0648\u0631\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a";
            AppUtilsKt.showToast(V2, str);
            return;
        }
        // getContext can be null when the fragment is detached, in which case the toast is
        // skipped; the button is re-enabled either way.
        Context context = this.fragment.getContext();
        if (context != null) {
            str = this.fragment.getString(R.string.choose_better_password);
            AppUtilsKt.showToast(context, str);
        }
        this.fragment.getBinding().submitButton.setEnabled(true);
    }
}
