/*
 * Handles clicks for several screens through one listener class, choosing the behaviour by
 * actionId and casting owner to the screen that case expects. Cases 0 and 4 navigate through a
 * NavController found by destination id, cases 1 and 2 open a privacy-policy dialog, and case 3
 * starts an edit intent for a store page with a snackbar as fallback. Any other id runs the
 * add-ticket submission. That submission checks the two text fields, builds a JSON request and
 * hands it to the ticket view model in a coroutine.
 */
package app.rating;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;
import app.dismiss.PrefsUtil;
import databinding.AddTicketBinding;
import app.dialog.PrivacyPolicyDialog;
import app.dialog.RatingDialog;
import app.actions.ProfileFragment;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import com.google.gson.JsonObject;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.discount.DiscountFragment;
import com.ixnodex.store.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.ixnodex.store.ui.login_register.register.RegisterVerifyFragment;
import com.ixnodex.store.ui.ticket.TicketViewModel;
import com.ixnodex.store.ui.ticket.add_ticket.AddTicketFragment;

import app.ticket.SendTicketCoroutine;

/**
 * Each instance serves one action. The owner passed in must have the type that its case casts to,
 * or onClick throws ClassCastException.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final View.OnCreateContextMenuListener owner;

    public ClickActionListener(View.OnCreateContextMenuListener owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Used only on the empty-field path at the end.
        View buttonToEnable = null;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.owner;
        switch (actionId) {
            case 0: {
                DiscountFragment fragment = (DiscountFragment) onCreateContextMenuListener;
                // Null when no controller matches the id, and then the click does nothing.
                NavController navController = AppUtilsKt.findNavControllerById(R.id.discountFragment, fragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            }
            case 1: {
                Fragment fragment = (SetNewPasswordFragment) onCreateContextMenuListener;
                new PrivacyPolicyDialog(fragment.requireContext()).show();
                return;
            }
            case 2: {
                Fragment fragment = (RegisterVerifyFragment) onCreateContextMenuListener;
                new PrivacyPolicyDialog(fragment.requireContext()).show();
                return;
            }
            case 3: {
                RatingDialog dialog = (RatingDialog) onCreateContextMenuListener;
                Activity activity = dialog.activity;
                // The intent is limited to one package, so startActivity fails when that app is
                // absent instead of resolving to another handler.
                Intent intent = new Intent("android.intent.action.EDIT");
                intent.setData(Uri.parse(AppConfig.cafeBazaarUrl));
                intent.setPackage("com.farsitel.bazaar");
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    View rootView = activity.getWindow().getDecorView().getRootView();
                    AppUtilsKt.showSnackbar(rootView,
                            "\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u062f\u0631 \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!");
                }
                return;
            }
            case 4: {
                ProfileFragment fragment = (ProfileFragment) onCreateContextMenuListener;
                NavController navController = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, fragment);
                if (navController != null) {
                    // No arguments or navigation options are passed.
                    navController.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                }
                return;
            }
            // Every id other than 0 to 4 lands here, so for those ids the owner must be an
            // AddTicketFragment.
            default: {
                AddTicketFragment fragment = (AddTicketFragment) onCreateContextMenuListener;
                AddTicketBinding binding = fragment.binding;
                View sendButton;
                if (binding != null) {
                    sendButton = binding.sendButton;
                } else {
                    sendButton = null;
                }
                if (sendButton != null) {
                    // The send button is disabled before validation so that a repeat click cannot
                    // start a second request. It stays disabled on the send path.
                    sendButton.setEnabled(false);
                }
                AddTicketBinding subjectBinding = fragment.binding;
                EditText subjectEditText;
                CharSequence subject;
                if (subjectBinding != null && (subjectEditText = subjectBinding.subjectEditText) != null) {
                    subject = subjectEditText.getText();
                } else {
                    subject = null;
                }
                // Subject and body must both be non-empty. A null binding or field counts as empty
                // and leads to the toast below.
                if (subject != null && subject.length() != 0) {
                    AddTicketBinding bodyBinding = fragment.binding;
                    EditText bodyEditText;
                    CharSequence body;
                    if (bodyBinding != null && (bodyEditText = bodyBinding.bodyEditText) != null) {
                        body = bodyEditText.getText();
                    } else {
                        body = null;
                    }
                    if (body != null && body.length() != 0) {
                        AddTicketBinding loadingBinding = fragment.binding;
                        View loadingView;
                        if (loadingBinding != null) {
                            loadingView = loadingBinding.loadingView;
                        } else {
                            loadingView = null;
                        }
                        if (loadingView != null) {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                        JsonObject request = new JsonObject();
                        // Token read from preferences under a fixed key with a null default;
                        // String.valueOf turns a missing token into the text "null".
                        request.addProperty("token",
                                String.valueOf(PrefsUtil.getPreferences(fragment.requireContext(), new StringBuilder(), "_preferences", 0,
                                        "getDefaultSharedPreferences(ctx)").getString("com.ixnodex.store_token", null)));
                        AddTicketBinding subjectTextBinding = fragment.binding;
                        EditText subjectInput;
                        Editable subjectText;
                        if (subjectTextBinding != null && (subjectInput = subjectTextBinding.subjectEditText) != null) {
                            subjectText = subjectInput.getText();
                        } else {
                            subjectText = null;
                        }
                        // Both fields are read again from the binding instead of reusing the
                        // checked values; String.valueOf yields "null" only if a binding or field
                        // is null at this point.
                        request.addProperty("subject", String.valueOf(subjectText));
                        AddTicketBinding bodyTextBinding = fragment.binding;
                        EditText bodyInput;
                        Editable bodyText;
                        if (bodyTextBinding != null && (bodyInput = bodyTextBinding.bodyEditText) != null) {
                            bodyText = bodyInput.getText();
                        } else {
                            bodyText = null;
                        }
                        request.addProperty("body", String.valueOf(bodyText));
                        TicketViewModel ticketViewModel = fragment.viewModel;
                        // Sending runs in the view model's scope, so it outlives this click and is
                        // cancelled with the view model. The reply is handled inside
                        // SendTicketCoroutine, not here.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(ticketViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTicketCoroutine(ticketViewModel, request, null));
                        return;
                    }
                }
                // Reached when either field is empty: a fixed message is shown and the send button
                // is enabled again.
                AppUtilsKt.showToast(fragment.requireContext(),
                        "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0647\u0627\u06cc \u062e\u0627\u0644\u06cc \u0631\u0648 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                AddTicketBinding enableBinding = fragment.binding;
                if (enableBinding != null) {
                    buttonToEnable = enableBinding.sendButton;
                }
                if (buttonToEnable != null) {
                    buttonToEnable.setEnabled(true);
                }
                return;
            }
        }
    }
}
