/*
 * Shows the user's payment history in a list with a three-entry filter dropdown. When the view is
 * created it binds the layout's views by hand into PaymentHistoryBinding, sends the saved token
 * and the package name to the activity-scoped ProfileViewModel through requestPayHis, and observes
 * payHisResult with a PaymentHistoryObserver that gets this fragment and the list adapter. The
 * request starts before the observer is registered; that order works because LiveData hands its
 * latest value to a new observer. Choosing a filter entry goes to PaymentItemClickListener with
 * the same token.
 */
package com.ixnodex.store.ui.profile.payhis

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import adapters.PaymentHistoryAdapter
import app.binding.PaymentHistoryBinding
import payhistory.PaymentHistoryObserver
import payhistory.PaymentItemClickListener

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.payhis.PayHisResponse
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel

class PaymentHistoryFragment : Fragment() {

    /**
     * Assigned only in onCreateView; reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: PaymentHistoryBinding
    val binding: PaymentHistoryBinding
        get() = _binding
    lateinit var profileViewModel: ProfileViewModel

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
        val rootView = inflater.inflate(R.layout.fragment_payment_history, container, false)
        // Look up the layout's views; a missing one aborts with its resource name
        val autoCompleteView = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(rootView, R.id.autoCompleteTextView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.autoCompleteTextView))
        val back = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.back)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.back))
        // Looked up only to check that the layout has these views; their references are not stored
        // in the binding.
        ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.dropDownTextInputLayout)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.dropDownTextInputLayout))
        val error = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.error)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.error))
        val errorTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.error_title)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.error_title))
        val prg = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.prg)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.prg))
        val recycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.recycler))
        ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.reload)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.reload))
        val rootLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, R.id.rootview)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rootview))
        ViewBindings.findChildViewById<TextView>(rootView, R.id.title_page)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.title_page))
        ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.tryagain)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tryagain))
        // The layout's root must be a FrameLayout or the cast throws; rootview is the inner
        // LinearLayoutCompat found above, not this root.
        _binding = PaymentHistoryBinding(
            rootView as FrameLayout,
            autoCompleteView,
            back,
            error,
            errorTitle,
            prg,
            recycler,
            rootLayout
        )
        // Activity scope keeps this ViewModel, and any payHisResult value from an earlier visit,
        // alive while this fragment's view is destroyed and recreated.
        profileViewModel = ViewModelProvider(requireActivity()).get(
            ProfileViewModel::class.java
        )
        val mainActivity = activity as MainActivity

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A missing token becomes the text "null" through toString(), so the request always
        // carries some string.
        val token = sharedPreferences.getString(
            "com.ixnodex.store_token",
            null
        ).toString()

        // A new adapter is created each time the view is built; the observer below is what fills
        // it.
        val adapter = PaymentHistoryAdapter()
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager =
            LinearLayoutManager(
                requireContext()
            )

        // The request body has two string properties, for example {"token": <stored token>,
        // "package": "com.ixnodex.store"}.
        val jsonObject2 = JsonObject()
        jsonObject2.addProperty("token", token)
        jsonObject2.addProperty("package", "com.ixnodex.store")
        // Returns at once; the repository call runs on an IO coroutine and a success value is
        // posted to payHisResult later.
        profileViewModel.requestPayHis(jsonObject2)

        // payHisResult is a nullable var, so a null one is replaced here; otherwise the safe call
        // below would register nothing.
        if (profileViewModel.payHisResult == null)
            profileViewModel.payHisResult =
                MutableLiveData<PayHisResponse>()

        // Tied to viewLifecycleOwner, so the observer is removed when this view is destroyed and a
        // recreated view does not stack a second one.
        profileViewModel.payHisResult
            ?.observe(viewLifecycleOwner, PaymentHistoryObserver(this, adapter))

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }

        // Entry 0 is the default shown below; the item click listener receives the chosen
        // position.
        val filterItems =
            arrayOf("همه", "موفق", "ناموفق")

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_spinner_payments,
            filterItems
        )

        val autoCompleteTextView = binding.autoCompleteTextView

        val builder = ShapeAppearanceModel().toBuilder()
        val cornerRadiusPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15F,
                resources.displayMetrics
            )
                .toInt()
        val cornerRadius = cornerRadiusPx.toFloat()
        builder.setAllCorners(CornerFamily.ROUNDED, cornerRadius)
        builder.build()

        // The dropdown popup uses this rounded drawable as its background.
        autoCompleteTextView.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.surface_bright_rounded_background_spinner_dropdown
            )
        )
        autoCompleteTextView.setAdapter(arrayAdapter)
        // Passing false keeps the adapter from filtering on this text, so opening the dropdown
        // still lists all three entries rather than only the matching one.
        autoCompleteTextView.setText(arrayAdapter.getItem(0), false)

        // Only a pick from the dropdown reaches this listener; the initial text set above does not
        // trigger it.
        binding.autoCompleteTextView.onItemClickListener = PaymentItemClickListener(token, this)

        // The view has no parent yet, so this is the inflated FrameLayout itself.
        return binding.root.rootView
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
