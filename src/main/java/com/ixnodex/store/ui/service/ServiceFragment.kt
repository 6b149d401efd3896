/*
 * Shows the services of one package, whose id, title, image URL and icon background come from the
 * fragment arguments. On the first onCreateView it looks up each required child view and throws an
 * exception naming any missing one, then builds a ServiceBinding, gets the activity-scoped
 * ServiceViewModel and starts a fetch on the IO dispatcher. Results and loading state come back
 * through LiveData observers that are registered again on each view lifecycle. Tapping an item
 * sends it, as Gson JSON, to the submit destination. onStop, onDestroyView and onDestroy all reset
 * serviceResult to null, so a new observer gets null rather than the last result.
 */
package com.ixnodex.store.ui.service

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ServiceBinding
import app.clicks.ServiceNavigateClickListener
import app.navigation.findNavControllerById
import service.RetryClickListener
import service.ServiceLoadingObserver
import service.ServiceResultObserver
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.services.ServiceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.NullPointerException

/**
 * Caches the inflated root in _root, so the view tree, adapter and listeners are set up once, and
 * later onCreateView calls return the same root. Observers are registered on every view lifecycle.
 */
class ServiceFragment : Fragment() {

    companion object {
        const val STATE_LOADING = 0
    }

    /**
     * Restored from cachedBinding on every onCreateView and nulled after onDestroyView, so binding
     * reads between those two calls yield null.
     */
    var _binding: ServiceBinding? = null
    private val binding get() = _binding
    lateinit var _adapter: ServiceAdapter
    lateinit var viewModel: ServiceViewModel
    var _root: FrameLayout? = null
    /**
     * Keeps the binding built on the first pass so it can be put back into _binding after
     * onDestroyView has cleared it.
     */
    private var cachedBinding: ServiceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first pass builds views. On later passes this block is
        // skipped.
        if (_root == null) {
            val view = inflater.inflate(R.layout.fragment_service, container, false)
            // Returns Nothing, so each elvis expression below has a non-null type; the message
            // uses getResourceName to name the missing id.
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            val back = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.back)
                ?: missingView(R.id.back)
            val error = ViewBindings.findChildViewById<FrameLayout>(view, R.id.error)
                ?: missingView(R.id.error)
            val img = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img)
                ?: missingView(R.id.img)
            val prg = ViewBindings.findChildViewById<ProgressBar>(view, R.id.prg)
                ?: missingView(R.id.prg)
            val rootview = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.rootview)
                ?: missingView(R.id.rootview)
            val serviceRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.serviceRecycler)
                ?: missingView(R.id.serviceRecycler)
            val titlePage = ViewBindings.findChildViewById<TextView>(view, R.id.title_page)
                ?: missingView(R.id.title_page)
            val tryagain = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.tryagain)
                ?: missingView(R.id.tryagain)
            // The root of fragment_service must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            val root = view as FrameLayout
            _binding = ServiceBinding(
                root, back, error, img, prg, rootview, serviceRecycler, titlePage, tryagain
            )
            _root = root
            cachedBinding = _binding
            // Scoped to the activity, so the same instance is shared with other fragments of that
            // activity and outlives this fragment.
            viewModel = ViewModelProvider(requireActivity())[ServiceViewModel::class.java]

            // The host activity has to be MainActivity
            activity as MainActivity

            val packageId = arguments?.getString("id")
            val title = arguments?.getString("title")
            val url = arguments?.getString("img")
            // getInt yields 0 for a missing key but null when there are no arguments; the !! below
            // then throws NullPointerException.
            val iconBackground = arguments?.getInt("iconBackground")

            _adapter = ServiceAdapter(requireContext(), iconBackground!!)

            binding?.recycler?.layoutManager = LinearLayoutManager(requireContext())
            binding?.recycler?.adapter = _adapter
            // packageId!! throws when the "id" argument is missing, before any listener is
            // attached.
            fetchService(packageId!!)

            binding?.tryagain?.setOnClickListener(RetryClickListener(0, this, packageId))
            binding?.title?.text = " سرویسهای $title"
            Glide.with(requireContext()).load(url).into(binding?.img!!)
            binding?.back?.setOnClickListener(ServiceNavigateClickListener(this, 4))

            // The listener is set only once because the adapter lives across view recreations; a
            // null nav controller makes the tap do nothing.
            _adapter.listener = object : ServiceAdapter.DataClickListener {
                override fun onItemClick(item: ServiceItem, hasSelectiveComment: Boolean) {
                    val bundle = Bundle()
                    bundle.putString("data", Gson().toJson(item))
                    bundle.putString("type", "normal")
                    bundle.putBoolean("hasSelectiveComment", hasSelectiveComment)
                    findNavControllerById(
                        R.id.serviceFragment,
                        this@ServiceFragment
                    )?.navigate(
                        R.id.action_serviceFragment_to_submitFragment, bundle, null
                    )
                }
            }

        }

        // On later passes this brings back the binding that onDestroyView nulled, pointing at the
        // same cached views.
        _binding = cachedBinding
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not stacked up over repeated passes.
        viewModel.serviceResult.observe(viewLifecycleOwner, ServiceResultObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, ServiceLoadingObserver(this))

        return _root
    }

    /**
     * serviceResult is reset before super in all three callbacks; the isInitialized check covers a
     * fragment destroyed before onCreateView ever ran.
     */
    override fun onDestroy() {
        if (::viewModel.isInitialized) {
            viewModel.serviceResult.value = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (::viewModel.isInitialized) {
            viewModel.serviceResult.value = null
        }
        super.onDestroyView()
        // Cleared after super, so code that runs during super.onDestroyView can still reach the
        // binding.
        _binding = null
    }

    override fun onStop() {
        if (::viewModel.isInitialized) {
            viewModel.serviceResult.value = null
        }
        super.onStop()
    }

    /**
     * Shows the loading view and then sends a JSON body with a fixed package name and the given
     * id.
     */
    fun fetchService(id: String) {
        binding?.loading?.visibility = View.VISIBLE
        val jsonObject = JsonObject()
        jsonObject.addProperty("package", "com.example.partnerapp")
        jsonObject.addProperty("id", id)

        // Launch coroutine to fetch the service
        val serviceViewModel = viewModel
        // Runs in the view model's scope, so the request continues after the view is gone; the
        // lambda captures the local, not the fragment.
        serviceViewModel.viewModelScope.launch(Dispatchers.IO) {
            serviceViewModel.fetchService(jsonObject)
        }
    }
}
