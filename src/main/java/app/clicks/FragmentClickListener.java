/*
 * Handles two click actions picked by a type code. With 0 it navigates up from the second
 * forgot-password step, and with any other value it opens the privacy policy dialog over the
 * register screen. The fragment is cast to the class its branch expects, so type and fragment must
 * be paired when the listener is built.
 */
package app.clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.ixnodex.store.ui.login_register.register.RegisterFragment;

import app.dialog.PrivacyPolicyDialog;
import app.navigation.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                ForgotPasswordStep2Fragment forgotPasswordStep2Fragment = (ForgotPasswordStep2Fragment) fragment;
                Intrinsics.checkNotNullParameter(forgotPasswordStep2Fragment, "this$0");
                NavController navController = AppUtilsKt.findNavControllerById(R.id.forgotPasswordStep2Fragment, forgotPasswordStep2Fragment);
                if (navController == null) {
                    return;
                }
                navController.navigateUp();
                return;
            } default: {
                // Every value other than 0 reaches this branch, so the fragment must then be a
                // RegisterFragment.
                RegisterFragment registerFragment = (RegisterFragment) fragment;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // requireContext throws if the fragment is not attached when the click arrives.
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(registerFragment.requireContext());
                privacyPolicyDialog.show();
                return;
            }
        }
    }
}
