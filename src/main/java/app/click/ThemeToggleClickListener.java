/*
 * Action 0 flips the app between day and night themes from the home fragment, and any other action
 * dismisses a payment dialog. The flip sets AppCompat's default night mode for the whole app,
 * saves the choice in preferences, and then swaps the home theme icon.
 */
package app.click;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnodex.store.R;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import app.binding.HomeBinding;
import app.dialog.PaymentPopupDialog;
import app.navigation.AppUtilsKt;
import user.storage.AppPreferences;

public final class ThemeToggleClickListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public ThemeToggleClickListener(View.OnCreateContextMenuListener target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) target;
                boolean nightTheme = AppUtilsKt.isNightMode(homeFragment.userToken);
                AppCompatImageView themeIcon;
                Context context;
                int iconRes;
                // The current mode comes from the saved preference, not from the system setting. A
                // saved night mode switches to day and shows the moon icon; otherwise the app
                // switches to night and shows the sun.
                if (nightTheme) {
                    // 1 and 2 are AppCompatDelegate.MODE_NIGHT_NO and MODE_NIGHT_YES.
                    AppCompatDelegate.setDefaultNightMode(1);
                    AppPreferences userToken = homeFragment.userToken;
                    userToken.setNightMode("day");
                    HomeBinding binding = homeFragment.getBinding();
                    // The mode and preference are already changed before this check, so a missing
                    // binding or icon skips only the icon update.
                    if (binding == null) {
                        return;
                    }
                    themeIcon = binding.themeIcon;
                    if (themeIcon == null) {
                        return;
                    }
                    context = homeFragment.requireContext();
                    iconRes = R.drawable.moon;
                } else {
                    AppCompatDelegate.setDefaultNightMode(2);
                    AppPreferences userToken = homeFragment.userToken;
                    userToken.setNightMode("night");
                    HomeBinding binding = homeFragment.getBinding();
                    if (binding == null) {
                        return;
                    }
                    themeIcon = binding.themeIcon;
                    if (themeIcon == null) {
                        return;
                    }
                    context = homeFragment.requireContext();
                    iconRes = R.drawable.sun;
                }
                // Both branches end here with the drawable they chose, so day mode shows the moon
                // and night mode shows the sun.
                themeIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
                return;
            }
            default: {
                Dialog dialog = (PaymentPopupDialog) target;
                dialog.dismiss();
                return;
            }
        }
    }
}
