/*
 * Builds the discount list screen. It inflates its layout, checks that the needed child views
 * exist, and wraps them in a ListLoadingBinding. It then shares a DiscountViewModel with the
 * hosting activity and starts a discount fetch for the "id" argument in that ViewModel's scope.
 * Responses go to a DiscountObserver bound to this fragment. Tapping a row serializes the chosen
 * item to JSON and navigates to the submit screen with it.
 */
package com.ixnodex.store.ui.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ListLoadingBinding
import app.rating.ClickActionListener
import app.rating.DiscountObserver
import rating.fetchDiscountsAction
import app.navigation.findNavControllerById
import app.ralleto.RalletoAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.discount.Data
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Reports the missing view by its full resource name, such as "com.ixnodex.store:id/back",
 * rather than by its raw integer id.
 */
private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

class DiscountFragment : Fragment() {
    private lateinit var _binding: ListLoadingBinding
    val binding: ListLoadingBinding
        get() = _binding

    lateinit var discountViewModel: DiscountViewModel
    lateinit var discountAdapter: RalletoAdapter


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
    ): View {
        val inflatedView = inflater.inflate(R.layout.fragment_discount, container, false)
        // Every view of the layout must be present; the first missing one is reported
        val back = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.back)
            ?: throw missingView(inflatedView, R.id.back)
        // Looked up only to confirm the view exists; unlike back, loading and recycler, it is not
        // passed to the binding.
        ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.img)
            ?: throw missingView(inflatedView, R.id.img)
        val loading = ViewBindings.findChildViewById<ProgressBar>(inflatedView, R.id.loading)
            ?: throw missingView(inflatedView, R.id.loading)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(inflatedView, R.id.recycler)
            ?: throw missingView(inflatedView, R.id.recycler)
        ViewBindings.findChildViewById<TextView>(inflatedView, R.id.title_page)
            ?: throw missingView(inflatedView, R.id.title_page)
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        _binding = ListLoadingBinding(inflatedView as FrameLayout, back, loading, recycler)
        val view = binding.root

        // Scoped to the activity rather than the fragment, so the same ViewModel instance, with
        // its running request and latest response, outlives this fragment's view.
        discountViewModel =
            ViewModelProvider(requireActivity()).get(DiscountViewModel::class.java)
        discountAdapter = RalletoAdapter()

        val activity = this.activity as MainActivity

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = discountAdapter

        // When no "id" argument was passed this is null, and JsonObject then stores the property
        // as JSON null rather than leaving it out.
        val id = arguments?.getString("id")

        val requestData = JsonObject()
        requestData.addProperty("id", id)
        // Runs in the ViewModel's scope, so the fetch is not cancelled when this view is
        // destroyed. Each call of onCreateView starts another fetch.
        discountViewModel.viewModelScope.launch {
            fetchDiscountsAction(discountViewModel, requestData)
        }

        // Bound to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // a fresh one is added on each recreation.
        discountViewModel.discountResponse.observe(viewLifecycleOwner, DiscountObserver(this))

        binding.image.setOnClickListener(ClickActionListener(this, 0))

        discountAdapter.itemClickListener = object : RalletoAdapter.OnItemClickListener {
            override fun onItemClick(item: Data) {
                val bundle = Bundle()
                // The Bundle carries the item as a JSON string under "data", plus the fixed "type"
                // value "discount".
                val json = Gson().toJson(item)
                bundle.putString("data", json)
                bundle.putString("type", "discount")
                // If no NavController is found, the ?. call skips navigation and the tap does
                // nothing.
                findNavControllerById(R.id.discountFragment, this@DiscountFragment)?.navigate(
                    R.id.action_discountFragment_to_submitFragment,
                    bundle
                )
            }
        }

        // The inflated view was not attached to container, so it has no parent and rootView
        // returns that same view.
        return view.rootView
    }

    companion object {

        const val defaultIndex = 0
    }
}
