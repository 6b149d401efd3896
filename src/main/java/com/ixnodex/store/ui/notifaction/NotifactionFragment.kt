/*
 * Shows a notification list screen by inflating its layout by hand, checking that the back button,
 * progress bar and list exist, and wrapping them in a ListPanelBinding. The NotifViewModel comes
 * from the activity, so it outlives this fragment's view. A coroutine in the model's scope starts
 * NotificationCheckCoroutine, and values posted to messageResult reach a NotificationCheckObserver
 * only while this view's lifecycle is active. binding is set in onCreateView and cleared in
 * onDestroyView, so any use outside that window sees null.
 */
package com.ixnodex.store.ui.notifaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ListPanelBinding
import app.clicks.ImagePickClickListener
import message.MessageAdapter
import notification.NotificationCheckCoroutine
import app.notification.observer.NotificationCheckObserver
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import user.storage.AppPreferences
import kotlinx.coroutines.launch

class NotifactionFragment : Fragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Copied from the fragment arguments in onCreate; they stay null when there are no arguments
     * or the keys are absent.
     */
    private var param1: String? = null
    private var param2: String? = null
    var binding: ListPanelBinding? = null
    private lateinit var viewModel: NotifViewModel
    lateinit var adapter: MessageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_notifaction, container, false)
        // Each required child is looked up in the inflated tree, and a missing one throws at once
        // with its resource name instead of failing later on first use.
        val back = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.back)
            ?: throw missingView(view, R.id.back)
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading)
            ?: throw missingView(view, R.id.loading)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
            ?: throw missingView(view, R.id.recycler)
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        val layout = view as FrameLayout
        binding = ListPanelBinding(layout, back, loading, recycler)
        val activity = activity as MainActivity
        val prefs = AppPreferences(requireContext())
        // Scoped to the activity, so the same model instance is returned on every new view and can
        // be reached by other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity())[NotifViewModel::class.java]
        adapter = MessageAdapter()
        binding?.list?.layoutManager = LinearLayoutManager(requireContext())
        binding?.list?.adapter = adapter
        // The launch belongs to the model's scope, not the view's, so it keeps running after this
        // view is destroyed and stops only when the model is cleared.
        viewModel.viewModelScope.launch {
            NotificationCheckCoroutine(viewModel)
        }
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a fresh one is
        // added on the next onCreateView.
        viewModel.messageResult.observe(viewLifecycleOwner, NotificationCheckObserver(this, prefs))
        binding?.image?.setOnClickListener(ImagePickClickListener(this, 1))
        return layout.rootView
    }

    /**
     * Builds the exception thrown for an absent child, naming the id by its resource name, for
     * example "package:id/recycler".
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
