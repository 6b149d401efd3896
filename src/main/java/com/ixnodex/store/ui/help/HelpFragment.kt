/*
 * Builds the help screen. It inflates its layout, checks that back, loading and recycler exist,
 * and wraps them in an ImageListBinding. It shares a HelpViewModel with the hosting activity and
 * starts a help fetch in that ViewModel's scope. It then observes helpResponse to fill the list or
 * hide it, hiding the progress view once any response arrives.
 */
package com.ixnodex.store.ui.help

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
import app.binding.ImageListBinding
import app.handlers.ActionClickListener
import androidx.lifecycle.Observer
import handlers.fetchHelpAction
import app.help.HelpAdapter
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.help.HelpResponse
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Names the missing view by its resource name instead of its integer id.
 */
private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

class HelpFragment : Fragment() {
    private lateinit var _binding : ImageListBinding
    private val binding: ImageListBinding
        get() = _binding
    lateinit var notifViewModel: HelpViewModel
    lateinit var _adapter: HelpAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflatedView = inflater.inflate(R.layout.fragment_help, container, false)
        // Every view of the layout must be present; the first missing one is reported
        val back = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.back)
            ?: throw missingView(inflatedView, R.id.back)
        val loading = ViewBindings.findChildViewById<ProgressBar>(inflatedView, R.id.loading)
            ?: throw missingView(inflatedView, R.id.loading)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(inflatedView, R.id.recycler)
            ?: throw missingView(inflatedView, R.id.recycler)
        // Casting fails with ClassCastException unless the layout root is a FrameLayout.
        _binding = ImageListBinding(inflatedView as FrameLayout, back, loading, recycler)
        val view = binding.root

        // The hosting activity must be a MainActivity, or this cast throws; the adapter below is
        // built with it.
        val activity = this.activity as MainActivity

        // Activity-scoped, so the ViewModel and its latest response outlive this view.
        notifViewModel =
            ViewModelProvider(requireActivity()).get(HelpViewModel::class.java)

        _adapter = HelpAdapter(activity)

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = _adapter

        // Not tied to the view's lifecycle: each onCreateView starts another fetch, which keeps
        // running even after the view is gone.
        notifViewModel.viewModelScope.launch {
            fetchHelpAction(notifViewModel)
        }

        notifViewModel.helpResponse.observe(viewLifecycleOwner, Observer { response: HelpResponse ->
            if (response.success) {
                // Success shows the list and hands response.data to the adapter's differ. Failure
                // hides the list rather than leaving an empty one shown.
                binding.list.visibility = View.VISIBLE
                _adapter.differ.submitList(response.data)
            } else {
                binding.list.visibility = View.GONE
            }
            binding.progress.visibility = View.GONE
        })

        binding.image.setOnClickListener(ActionClickListener(this, 0))

        // The view was inflated without attaching to container, so rootView is that same inflated
        // view.
        return view.rootView
    }

    companion object {

        const val defaultIndex = 0
    }
}
