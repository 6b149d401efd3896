/*
 * Shows the order screen for one product, which is either a regular service or a discounted item
 * decoded from JSON in the fragment arguments. onCreateView builds a JSON request body from the
 * stored token, the package name and the device ID. It then fills the layout from the decoded item
 * and passes the body to the click listeners that place or price-check the order. Responses from
 * the activity-scoped OrderViewModel reach handler classes through LiveData. The user's inventory
 * from the local database is kept in inventoryCount, and showBuyBottomSheet shows a price in a
 * bottom sheet whose buy button receives the same request body.
 */
package com.ixnodex.store.ui.order.submit

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.NavigationClickListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.discount.Data
import com.ixnodex.store.models.services.ServiceItem
import com.ixnodex.store.ui.order.OrderViewModel
import app.dismiss.ClickHandler
import app.binding.SubmitLayoutBinding
import app.dialog.RatingFreeDialog
import app.navigation.formatWithCommas
import org.json.JSONException
import user.storage.AppPreferences
import app.order.submit.CheckResponseHandler
import app.order.submit.CopyOrPasteClickListener
import app.order.submit.OrderConfirmClickListener
import app.order.submit.PaymentResultHandler
import app.order.submit.PaymentSheetClickListener
import app.order.submit.PriceCheckClickListener
import app.order.submit.SheetDismissListener
import app.order.submit.SubmitResponseHandler
import app.usermodel.UserModel
import app.dialog.StringListAdapter

class SubmitFragment : Fragment() {
    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with the activity's other fragments.
     */
    lateinit var orderViewModel: OrderViewModel
    /**
     * Nullable because onDestroyView clears it, so code that runs after the view is gone must
     * expect null.
     */
    @JvmField var binding: SubmitLayoutBinding? = null
    lateinit var localStore: AppPreferences
    /**
     * Holds the latest inventory from the local user record, cut to Int, and stays 0 until a
     * non-null user is emitted.
     */
    @JvmField var inventoryCount = DEFAULT_VALUE
    @JvmField var loaded = false
    /**
     * Only one of serviceItem and discountData is assigned, depending on the type argument, and
     * reading the other throws UninitializedPropertyAccessException.
     */
    lateinit var serviceItem: ServiceItem
    lateinit var discountData: Data

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")

        }
    }

    /**
     * The ViewModel outlives the view, so clearing defaultResponse stops a stale response from
     * reaching SubmitResponseHandler when the view is created again. The isInitialized check
     * covers a view destroyed before orderViewModel was assigned.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::orderViewModel.isInitialized) {
            orderViewModel.defaultResponse.postValue(null)
        }
        binding = null
    }

    @SuppressLint("HardwareIds", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SubmitLayoutBinding.inflate(inflater, container, false)
        this.orderViewModel= ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
        // The fragment must be hosted by MainActivity
        activity as MainActivity
        // It reads orderViewModel, so it must run after the assignment above.
        observeInventory()
        // The token may be null, and Gson's addProperty then stores a JSON null under "token".
        val token = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("com.ixnodex.store_token", null)?.toString()
        val type = arguments?.getString("type")
        val deviceId =  Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        localStore = AppPreferences(requireContext())
        // This single mutable object is handed to several listeners, so the type and service_id
        // keys added below are visible to all of them.
        val postParams = JsonObject()
        postParams.addProperty("token", token)
        postParams.addProperty("package", "com.ixnodex.store")
        postParams.addProperty("device", deviceId)
        val targetLayout = binding?.target
        
        binding?.back?.setOnClickListener(NavigationClickListener(this, 3))

        binding?.help?.setOnClickListener(ClickHandler(2, this))
        orderViewModel.checkResponse.observe(
            viewLifecycleOwner,
            CheckResponseHandler(this)::invoke
        )
        orderViewModel.defaultResponse.observe(
            viewLifecycleOwner,
            SubmitResponseHandler(this)::invoke
        )
        orderViewModel.paymentResult.observe(viewLifecycleOwner, PaymentResultHandler(this, postParams))
        binding?.linkTextInputLayout?.setEndIconOnClickListener(CopyOrPasteClickListener(this, 0, targetLayout))

        // Every type other than "normal", including a missing one, takes the discount branch and
        // is sent to the server unchanged.
        if (type == "normal"){
            arguments?.getString("data").let {
                try {
                    serviceItem = Gson().fromJson(it, ServiceItem::class.java)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            postParams.addProperty("type","normal")
            // This needs the decode above to have succeeded, otherwise reading serviceItem throws.
            postParams.addProperty("service_id", serviceItem.id)
            // The value is null when there are no arguments, and only true shows the comment
            // field.
            val hasSelectiveComment = arguments?.getBoolean("hasSelectiveComment")
            if (hasSelectiveComment == true){
                binding?.etCommentInfo?.visibility = View.VISIBLE
            }else{
                binding?.etCommentInfo?.visibility = View.GONE
            }


            binding?.title?.text = serviceItem.name
            Glide.with(requireContext()).load(serviceItem.img).into(binding?.img!!)
            binding?.dec?.text = "توضیحات محصول: " + serviceItem.dec
            binding?.price?.text = "قیمت: " + formatWithCommas(serviceItem.price) + " تومان"
            binding?.tut?.text = serviceItem.help
            // The service must carry at least three options, or indexing throws.
            binding?.one?.text = serviceItem.options[0]
            binding?.two?.text = serviceItem.options[1]
            binding?.three?.text = serviceItem.options[2]
            val wordListAdapter = StringListAdapter()
            binding?.recycler?.adapter = wordListAdapter
            binding?.recycler?.layoutManager = LinearLayoutManager(requireContext())
            wordListAdapter.differ.submitList(serviceItem.properties)
            // A price of zero or less opens the rating dialog, and the buy listener is still
            // attached below.
            if (serviceItem.price <= 0){
                RatingFreeDialog(requireContext(), requireActivity()).show()
            }

            binding?.buy?.setOnClickListener(OrderConfirmClickListener(this, targetLayout, hasSelectiveComment, postParams, token))
        }else{
            arguments?.getString("data").let {
                try {
                    discountData = Gson().fromJson(it, Data::class.java)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            postParams.addProperty("type", type)
            postParams.addProperty("service_id", discountData.id)
            binding?.tut?.text = discountData.help
            binding?.title?.text = discountData.name
            Glide.with(requireContext()).load(discountData.img).into(binding?.img!!)
            binding?.dec?.text = "توضیحات محصول: " + discountData.dec
            // Price after applying the percentage discount
            val price = discountData.price - (discountData.discount*discountData.price)/100
            binding?.price?.text = "قیمت: ${formatWithCommas(price)} تومان"
            binding?.buy?.setOnClickListener(PriceCheckClickListener(this, targetLayout, postParams, price, token))

        }
        // Inflation used attachToRoot false, so the root has no parent yet and rootView resolves
        // to the binding root itself.
        return binding?.root?.rootView
    }

    /**
     * Mirrors the user row in the local database into inventoryCount for as long as the view
     * lives, and null emissions keep the previous count.
     */
    fun observeInventory() {
        orderViewModel.repository.dao.observeUser().asLiveData()
            .observe(viewLifecycleOwner) { user: UserModel? ->
                if (user != null){
                    inventoryCount = user.inventory.toInt()
                }
            }
    }


    /**
     * Opens a payment sheet that shows the given price, sends dismissals to SheetDismissListener
     * and gives its buy button the request body built in onCreateView.
     */
    fun showBuyBottomSheet(
        price: Int,
        postParams: JsonObject
    ) {
        val sheetDialog = BottomSheetDialog(requireContext())
        sheetDialog.setContentView(R.layout.bottom_sheet)
        val inventory = sheetDialog.findViewById<TextView>(R.id.inventory)
        inventory?.text = formatWithCommas(price)
        sheetDialog.show()
        // The listener is set after show, but dismissal can only happen later, so it is still
        // delivered.
        sheetDialog.setOnDismissListener(SheetDismissListener(this))
        val buy = sheetDialog.findViewById<Button>(R.id.buy_add)
        buy?.setOnClickListener(PaymentSheetClickListener(this, sheetDialog, postParams))
    }
}
