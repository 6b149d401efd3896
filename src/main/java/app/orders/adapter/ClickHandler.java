/*
 * One click listener serves two unrelated buttons, chosen by the type code given at construction.
 * Type 0 copies an order's name through the order adapter, and any other type opens the invite
 * dialog from the profile screen. The receiver and argument fields are untyped and are cast in
 * each branch, so callers must pair each type with matching objects or the cast throws
 * ClassCastException.
 */
package app.orders.adapter;

import app.binding.FragmentProfileBinding;

import app.dismiss.PrefsUtil;

import android.view.View;

import com.ixnodex.store.models.orders.Data;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.InviteFriendDialog;

import app.actions.ProfileFragment;

public final class ClickHandler implements View.OnClickListener {

    public final Object receiver;
    public final Object argument;
    public final int type;

    public ClickHandler(Object receiver, int type, Object argument) {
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
                // A cast of null succeeds, so these Kotlin checks are where a null receiver or
                // item first fails, with the null-parameter exception, before copyToClipboard is
                // reached.
                Intrinsics.checkNotNullParameter(orderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$item");
                orderAdapter.copyToClipboard("link", data.getOrder().getName());
                return;
            default:
                FragmentProfileBinding fragmentProfileBinding = (FragmentProfileBinding) receiver;
                ProfileFragment profileFragment = (ProfileFragment) argument;
                Intrinsics.checkNotNullParameter(fragmentProfileBinding, "$binding");
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The invite button stays disabled only while the dialog is built and shown; it is
                // enabled again as soon as show returns.
                View inviteButton = fragmentProfileBinding.inviteButton;
                inviteButton.setEnabled(false);
                // The invite text is the stored Invite entry, with an empty string as the default;
                // String.valueOf turns a null result into the text "null".
                String valueOf = String.valueOf(PrefsUtil.getPreferences(profileFragment.requireContext(), new StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)").getString("Invite", ""));
                InviteFriendDialog inviteFriendDialog = new InviteFriendDialog(profileFragment.requireContext(), valueOf);
                inviteFriendDialog.show();
                inviteButton.setEnabled(true);
                return;
        }
    }
}
