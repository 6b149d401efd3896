/*
 * Click listener whose constructor-fixed action code selects both the target type and the
 * behaviour. Code 0 tries to leave the home screen's offline state. Codes 1, 2 and 3 go back one
 * step from the set-new-password, register-verify and submit screens. Any other code acts on a
 * payment dialog.
 */
package app.click;

import android.view.View;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.home.viewmodel.HomeViewModel;
import com.ixnodex.store.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.ixnodex.store.ui.login_register.register.RegisterVerifyFragment;
import com.ixnodex.store.ui.order.submit.SubmitFragment;
import androidx.navigation.NavController;
import app.binding.HomeBinding;
import app.dialog.PaymentPopupDialog;
import app.navigation.AppUtilsKt;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public NavigationClickListener(View.OnCreateContextMenuListener target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) target;
                HomeViewModel homeViewModel = homeFragment.homeViewModel;
                View offlineView = null;
                // The content is restored only when the view model already holds data or the
                // network is available. Otherwise the click leaves both views as they are.
                if (homeViewModel.hasData() || homeFragment.isNetworkAvailable()) {
                    // The binding is fetched again before each view. A null binding or view skips
                    // just that one visibility change, so the two steps can apply independently.
                    HomeBinding binding = homeFragment.getBinding();
                    View contentView;
                    if (binding != null) {
                        contentView = binding.contentView;
                    } else {
                        contentView = null;
                    }
                    if (contentView != null) {
                        // The content is shown and the offline view below is hidden.
                        contentView.setVisibility(View.VISIBLE);
                    }
                    HomeBinding binding2 = homeFragment.getBinding();
                    if (binding2 != null) {
                        offlineView = binding2.offlineView;
                    }
                    if (offlineView != null) {
                        offlineView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 1: {
                SetNewPasswordFragment setNewPasswordFragment = (SetNewPasswordFragment) target;
                // Each back case looks up the nav controller by its own screen's destination id,
                // and does nothing when the lookup returns null.
                NavController navController = AppUtilsKt.findNavControllerById(R.id.setNewPasswordFragment, setNewPasswordFragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            }
            case 2: {
                RegisterVerifyFragment registerVerifyFragment = (RegisterVerifyFragment) target;
                NavController navController = AppUtilsKt.findNavControllerById(R.id.registerVerifyFragment, registerVerifyFragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            }
            case 3: {
                SubmitFragment submitFragment = (SubmitFragment) target;
                NavController navController = AppUtilsKt.findNavControllerById(R.id.submitFragment, submitFragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            }
            // Any action above 3 starts buying the dialog's package to charge the wallet, then
            // closes it.
            default: {
                PaymentPopupDialog dialog = (PaymentPopupDialog) target;
                // The purchase takes the dialog's sku, itemId and enabled values, with the
                // remaining arguments fixed. dismiss runs as soon as startPurchase returns.
                dialog.mainActivity.startPurchase(dialog.sku, dialog.itemId, dialog.enabled, false, null, true);
                dialog.dismiss();
                return;
            }
        }
    }
}
