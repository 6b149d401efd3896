/*
 * Builds the new-ticket form by binding the inflated layout by hand, wires the submit and back
 * controls, and reacts to the send result held by the activity-scoped TicketViewModel. A success
 * hides the progress bar, shows a toast and navigates up, while a failure hides it and toasts the
 * server's message. Either way the submit row is enabled again. The binding lives only between
 * onCreateView and onDestroyView, so every use of it is null-checked.
 */
package com.ixnodex.store.ui.ticket.add_ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;
import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.ui.ticket.TicketViewModel;

import databinding.AddTicketBinding;

import kotlin.Unit;

import app.clicks.ActionClickListener;

import app.rating.ClickActionListener;

import app.handlers.ForwardingObserver;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navigation.AppUtilsKt;

public final class AddTicketFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public TicketViewModel viewModel;

    public AddTicketBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; with no bundle the fragment still starts.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("param1");
            bundle.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the fragment manager, not the inflater, adds the view to the
        // container.
        View inflate = inflater.inflate(R.layout.fragment_add_ticket, container, false);
        // i10 always holds the id being looked up, so if a view is missing the exception below
        // names that view; for example a layout without R.id.body leaves i10 at R.id.body.
        int i10 = R.id.add_ticket;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.add_ticket);
        if (linearLayoutCompat != null) {
            i10 = R.id.back;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (appCompatImageView != null) {
                i10 = R.id.body;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.body);
                if (editText != null) {
                    i10 = R.id.loading;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading);
                    if (progressBar != null) {
                        i10 = R.id.reload;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.reload);
                        if (appCompatImageView2 != null) {
                            i10 = R.id.subject;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.subject);
                            if (editText2 != null) {
                                // The layout's root must be a ScrollView; any other root type
                                // makes this cast throw ClassCastException.
                                ScrollView scrollView = (ScrollView) inflate;
                                this.binding = new AddTicketBinding(scrollView, linearLayoutCompat, appCompatImageView, editText, progressBar, editText2);
                                // Scoped to the activity, so this fragment shares one
                                // TicketViewModel instance, and its sendResult, with the
                                // activity's other fragments that use the same provider.
                                TicketViewModel viewModel = new ViewModelProvider(requireActivity()).get(TicketViewModel.class);
                                this.viewModel = viewModel;
                                // The view lifecycle owner removes the observer when this view is
                                // destroyed, so a recreated view does not keep the old
                                // registration alive.
                                LifecycleOwner owner = getViewLifecycleOwner();

                                // Handles the server's answer to a new ticket
                                final class AddResultHandler extends Lambda implements Function1 {

                                    AddResultHandler() {
                                        // Arity 1 matches the single response argument.
                                        super(1);
                                    }

                                    @Override
                                    public final Object invoke(Object p0) {
                                        DefualtResponse defualtResponse = (DefualtResponse) p0;
                                        // getSuccess decides the branch; only the success path
                                        // leaves the screen.
                                        if (defualtResponse.getSuccess()) {
                                            AddTicketBinding addTicketBinding = AddTicketFragment.this.binding;
                                            View progressBar = addTicketBinding != null ? addTicketBinding.loading : null;
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                            AppUtilsKt.showToast(AddTicketFragment.this.requireContext(), "موفقیت امیز بود");
                                            // navigateUp is skipped when no controller is found
                                            // for R.id.addTicketFragment, so the form stays open
                                            // after the toast.
                                            NavController controller = AppUtilsKt.findNavControllerById(R.id.addTicketFragment, AddTicketFragment.this);
                                            if (controller != null) {
                                                controller.navigateUp();
                                            }
                                        } else {
                                            AddTicketBinding addTicketBinding2 = AddTicketFragment.this.binding;
                                            View progressBar2 = addTicketBinding2 != null ? addTicketBinding2.loading : null;
                                            if (progressBar2 != null) {
                                                progressBar2.setVisibility(View.GONE);
                                            }
                                            final AddTicketFragment addTicketFragment = AddTicketFragment.this;
                                            // The failure toast shows whatever message the server
                                            // returned.
                                            AppUtilsKt.showToast(addTicketFragment.requireContext(), defualtResponse.getMessage());
                                        }
                                        // Reached on both branches, re-enabling the submit row so
                                        // another attempt is possible after a failure.
                                        AddTicketBinding addTicketBinding3 = AddTicketFragment.this.binding;
                                        View addTicket = addTicketBinding3 != null ? addTicketBinding3.addTicket : null;
                                        if (addTicket != null) {
                                            addTicket.setEnabled(true);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }

                                viewModel.sendResult.observe(owner, new ForwardingObserver(1, new AddResultHandler()));
                                AddTicketBinding addTicketBinding = this.binding;
                                LinearLayoutCompat linearLayoutCompat2 = addTicketBinding != null ? addTicketBinding.addTicket : null;
                                final int i11 = 5;
                                if (linearLayoutCompat2 != null) {
                                    // The submit row gets a ClickActionListener built with this
                                    // fragment and code 5; what runs on click is decided inside
                                    // that listener.
                                    linearLayoutCompat2.setOnClickListener(new ClickActionListener(this, i11));
                                }
                                AddTicketBinding addTicketBinding2 = this.binding;
                                AppCompatImageView appCompatImageView3 = addTicketBinding2 != null ? addTicketBinding2.back : null;
                                final int i12 = 4;
                                if (appCompatImageView3 != null) {
                                    // The back arrow gets an ActionClickListener with code 4 in
                                    // the same way.
                                    appCompatImageView3.setOnClickListener(new ActionClickListener(this, i12));
                                }
                                if (scrollView != null) {
                                    // The ScrollView was inflated without a parent, so getRootView
                                    // returns the ScrollView itself.
                                    return scrollView.getRootView();
                                }
                                return null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i10 into the resource's
        // full name for the message.
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views; result callbacks that arrive later find null
        // and skip their view updates.
        this.binding = null;
    }
}
