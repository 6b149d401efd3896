/*
 * A shared click listener dispatches on the type code fixed at construction. Type 0 copies an
 * order's id through the order adapter, type 1 opens the about-us dialog from the profile screen,
 * and any other type forwards a ticket item to the ticket adapter's click listener. Receiver and
 * argument are stored as Object and cast in each branch, so the type code and both objects must be
 * supplied as a matching set.
 */
package app.orders.adapter;

import app.binding.FragmentProfileBinding;

import android.view.View;

import com.ixnodex.store.models.orders.Data;

import kotlin.jvm.internal.Intrinsics;

import app.actions.ProfileFragment;

import app.dialog.AboutUsDialog;

import app.adapters.TicketAdapter;

public final class MultiClickHandler implements View.OnClickListener {

    public final Object receiver;
    public final Object argument;
    public final int type;

    public MultiClickHandler(Object receiver, int type, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            case 0:
                OrderAdapter orderAdapter = (OrderAdapter) receiver;
                Data data = (Data) argument;
                Intrinsics.checkNotNullParameter(orderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$item");
                // The numeric order id is turned into text with String.valueOf before it is passed
                // to copyToClipboard alongside the name orderNumber.
                orderAdapter.copyToClipboard("orderNumber", String.valueOf(data.getOrder().getOrderId()));
                return;
            case 1:
                FragmentProfileBinding fragmentProfileBinding = (FragmentProfileBinding) receiver;
                ProfileFragment profileFragment = (ProfileFragment) argument;
                Intrinsics.checkNotNullParameter(fragmentProfileBinding, "$binding");
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The about-us button is disabled only between dialog creation and the return of
                // show, and is then enabled again.
                View aboutUsButton = fragmentProfileBinding.aboutUsButton;
                aboutUsButton.setEnabled(false);
                AboutUsDialog aboutUsDialog = new AboutUsDialog(profileFragment.requireContext());
                aboutUsDialog.show();
                aboutUsDialog.isShowing();
                aboutUsButton.setEnabled(true);
                return;
            default:
                TicketAdapter ticketAdapter = (TicketAdapter) receiver;
                com.ixnodex.store.models.ticket.list.Data data2 = (com.ixnodex.store.models.ticket.list.Data) argument;
                Intrinsics.checkNotNullParameter(ticketAdapter, "this$0");
                Intrinsics.checkNotNullParameter(data2, "$item");
                // The ticket adapter's field named previousHolder holds its ticket click listener,
                // which receives the clicked ticket item.
                TicketAdapter.OnTicketClickListener onTicketClickListener = ticketAdapter.previousHolder;
                if (onTicketClickListener != null) {
                    onTicketClickListener.onItemClick(data2);
                    return;
                } else {
                    // An unassigned listener raises UninitializedPropertyAccessException naming
                    // onItemCLick instead of a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
                    // This throw is never reached, because the call above always throws; it only
                    // ends the branch for Java's flow analysis.
                    throw null;
                }
        }
    }
}
