/*
 * One click listener shared by several screens. The action code fixed at construction picks what a
 * click does and which type the target is cast to. Code 0 opens the discount screen from the home
 * fragment with its discountId, 1 shows the privacy-policy dialog, 2 opens notifications from the
 * order list, 3 dismisses the invite dialog, and any other code refetches tickets.
 */
package app.click;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;

import app.navigation.AppUtilsKt;
import app.dialog.InviteFriendDialog;
import app.dialog.PrivacyPolicyDialog;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.ixnodex.store.ui.order.list.OrderListFragment;
import com.ixnodex.store.ui.ticket.TicketFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener(View.OnCreateContextMenuListener target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The target must be of the type its case casts to. A mismatched code and target pair
        // throws ClassCastException at click time, not at construction.
        switch (action) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) target;
                Bundle bundle = new Bundle();
                bundle.putString("id", homeFragment.discountId);
                // The nav controller is looked up by the view-pager destination id. When the
                // lookup returns null, the click does nothing.
                NavController navController = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, homeFragment);
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_discountFragment, bundle, null);
                }
                return;
            }
            case 1: {
                Fragment fragment = (ForgotPasswordStep2Fragment) target;
                new PrivacyPolicyDialog(fragment.requireContext()).show();
                return;
            }
            case 2: {
                OrderListFragment orderListFragment = (OrderListFragment) target;
                NavController navController = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, orderListFragment);
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                }
                return;
            }
            case 3: {
                Dialog dialog = (InviteFriendDialog) target;
                dialog.dismiss();
                return;
            }
            // Default covers every code outside 0 to 3, negative ones included.
            default: {
                TicketFragment ticketFragment = (TicketFragment) target;
                ticketFragment.fetchTickets();
                return;
            }
        }
    }
}
