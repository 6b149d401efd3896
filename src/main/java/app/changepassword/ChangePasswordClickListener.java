package app.changepassword;

import app.util.f_2;
import app.util.k0_2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;

import app.push.t_2;

import com.google.gson.k_2;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.profile.changePassword.ChangePasswordFragment;
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel;

import app.navigation.AppUtilsKt;

import app.profile.requests.RequestsChangeCoroutine;

import sa.j_2;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;
    public final String token;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, String str) {
        this.fragment = changePasswordFragment;
        this.token = str;
    }

    public final void onClick(View view) {
        CharSequence text = this.fragment.getBinding().newPasswordInput.getText();
        String str = "\u067e\u0633\u0648\u0631\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
        Context V;
        if (text == null || text.length() == 0) {
            this.fragment.getBinding().submitButton.setEnabled(true);
            V = this.fragment.V();
            AppUtilsKt.showToast(V, str);
            return;
        }
        text = this.fragment.getBinding().repeatPasswordInput.getText();
        if (text == null || text.length() == 0) {
            this.fragment.getBinding().submitButton.setEnabled(true);
            V = this.fragment.V();
            AppUtilsKt.showToast(V, str);
            return;
        }
        text = this.fragment.getBinding().oldPasswordInput.getText();
        if (text == null || text.length() == 0) {
            this.fragment.getBinding().submitButton.setEnabled(true);
            V = this.fragment.V();
            AppUtilsKt.showToast(V, str);
            return;
        }
        if (this.fragment.getBinding().newPasswordInput.getText().length() >= 7 || this.fragment.getBinding().repeatPasswordInput.getText().length() >= 7) {
            if (j_2.a(String.valueOf(this.fragment.getBinding().newPasswordInput.getText()), String.valueOf(this.fragment.getBinding().repeatPasswordInput.getText()))) {
                k_2 jsonObject = new k_2();
                jsonObject.a("token", this.token);
                jsonObject.a("password", String.valueOf(this.fragment.getBinding().newPasswordInput.getText()));
                jsonObject.a("old", String.valueOf(this.fragment.getBinding().oldPasswordInput.getText()));
                ProfileViewModel viewModel = this.fragment.profileViewModel;
                String str2 = "profileViewModel";
                if (viewModel != null) {
                    f_2.b(t_2.o(viewModel), k0_2.c, 0, new RequestsChangeCoroutine(viewModel, jsonObject, null), 2);
                    viewModel = this.fragment.profileViewModel;
                    if (viewModel != null) {
                        if (viewModel.defaultResult == null) {
                            viewModel.defaultResult = new d0_2();
                        }
                        LiveData liveData = viewModel.defaultResult;
                        if (liveData != null) {
                            liveData.d(this.fragment.s(), new PasswordChangeObserver(this.fragment));
                        }
                        return;
                    }
                    j_2.k(str2);
                    throw null;
                }
                j_2.k(str2);
                throw null;
            }
            this.fragment.getBinding().submitButton.setEnabled(true);
            Context V2 = this.fragment.V();
            str = "\u067e\u0633\u0648\u0648\u0631\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a";
            AppUtilsKt.showToast(V2, str);
            return;
        }
        Context context = this.fragment.j();
        if (context != null) {
            str = this.fragment.q(R.string.choose_better_password);
            AppUtilsKt.showToast(context, str);
        }
        this.fragment.getBinding().submitButton.setEnabled(true);
    }
}
