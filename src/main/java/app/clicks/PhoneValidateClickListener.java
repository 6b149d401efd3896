/*
 * Checks the phone field of the forgot-password screen on click. Empty input brings a toast, and
 * text beginning with 09 is passed in a bundle to the second forgot-password step. Any other text
 * re-enables the button, with a toast only for one other recognised prefix.
 */
package app.clicks;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordFragment;

import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class PhoneValidateClickListener implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;
    public final AppCompatEditText phoneInput;

    public PhoneValidateClickListener(ForgotPasswordFragment forgotPasswordFragment, AppCompatEditText appCompatEditText) {
        this.fragment = forgotPasswordFragment;
        this.phoneInput = appCompatEditText;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
        AppCompatEditText appCompatEditText = this.phoneInput;
        Intrinsics.checkNotNullParameter(appCompatEditText, "$phone");
        // The button is disabled before any check. Every path that stays on this screen turns it
        // back on.
        forgotPasswordFragment.getBinding().confirmButton.setEnabled(false);
        view.startAnimation(AppConfig.fadeAnimation);
        CharSequence phoneText = appCompatEditText.getText();
        // A null Editable counts as empty, the same as zero length.
        boolean isEmpty = phoneText == null || phoneText.length() == 0;
        if (isEmpty) {
            forgotPasswordFragment.getBinding().confirmButton.setEnabled(true);
            Context context = forgotPasswordFragment.getContext();
            if (context == null) {
                return;
            }
            AppUtilsKt.showToast(context, "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u062e\u0627\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            return;
        }
        Editable text = appCompatEditText.getText();
        Intrinsics.checkNotNull(text);
        // Only the prefix is checked: 0912 passes and so does 09 alone, since the length and the
        // remaining characters are not looked at.
        if (StringsKt.startsWith(text, "09", false)) {
            String valueOf = String.valueOf(appCompatEditText.getText());
            Bundle bundle = new Bundle();
            // The raw text goes in under the key phone, with no trimming.
            bundle.putString("phone", valueOf);
            NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.forgotPasswordFragment, forgotPasswordFragment);
            // With no controller, the click returns with the button still disabled, since the
            // enable call only runs on the other paths.
            if (findNavControllerById == null) {
                return;
            }
            findNavControllerById.navigate(R.id.action_forgotPasswordFragment_to_forgotPasswordStep2Fragment, bundle, null);
            return;
        } else {
            Editable text2 = appCompatEditText.getText();
            Intrinsics.checkNotNull(text2);
            // Persian digits mean the keyboard is not set to English
            forgotPasswordFragment.getBinding().confirmButton.setEnabled(true);
            // requireContext throws if the fragment is detached, while the empty-input branch
            // above checks getContext for null instead.
            if (StringsKt.startsWith(text2, "\u06f0\u06f9", false)) {
                Context context = forgotPasswordFragment.requireContext();
                AppUtilsKt.showToast(context, "\u0644\u0637\u0641\u0627 \u06a9\u06cc\u0628\u0648\u0631\u062f \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u06a9\u0646\u06cc\u062f");
            }
            // Text that starts with neither prefix, such as 12345, only re-enables the button,
            // with no message.
            return;
        }
    }
}
