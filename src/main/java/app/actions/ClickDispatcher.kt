/*
 * A single click listener whose behavior is chosen by kind. Kind 0 treats target as a
 * ProfileFragment and payload as AppPreferences; every other kind treats target as an
 * InsideAdapter and passes payload, as a ServiceItem, to that adapter's listener. For kind 0, if
 * the fragment has no payment response yet, it starts a request on the IO dispatcher and returns.
 * Otherwise it shows a bottom sheet listing the payment data, with one Ref holder shared between
 * the item-selection listener and the pay button listener, and it attaches a dismiss listener.
 */
package app.actions

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PaymentAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.payment.Data
import com.ixnodex.store.models.services.ServiceItem
import com.ixnodex.store.ui.service.InsideAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import user.storage.AppPreferences

/**
 * target and payload are cast without checks, so a pairing that does not match kind throws
 * ClassCastException when the view is clicked.
 */
class ClickDispatcher(val target: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = kind
        when (type) {
            0 -> {
                val body = target as ProfileFragment
                val userPref = payload as AppPreferences

                val currentPayment = body.paymentResponse

                if (currentPayment == null) {
                    // Payment methods are not loaded yet: request them first
                    val user = userPref.token
                    // A new scope is created on each click and is not kept anywhere, so the
                    // request runs off the main thread and nothing here cancels it.
                    val coroutineIo = CoroutineScope(Dispatchers.IO)

                    coroutineIo.launch {
                        body.getPaymentMethodRequest(user)
                    }
                    // Returning here means this click opens no sheet.
                    return
                }

                val bottomSheetDialog = BottomSheetDialog(body.requireContext())

                bottomSheetDialog.setContentView(R.layout.bottom_pay_sheet)

                val activity = body.activity as MainActivity

                // The fragment content is dimmed to half opacity while the sheet is shown.
                body.binding?.contentLayout?.alpha = .5F

                bottomSheetDialog.setCancelable(true)

                val adapter = PaymentAdapter()
                val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.recycler_payb)
                recyclerView?.adapter = adapter
                recyclerView?.layoutManager = GridLayoutManager(body.requireContext(), 1)
                // The list given to the differ is the data of the response that was already
                // loaded.
                adapter.differ.submitList(currentPayment.data)

                bottomSheetDialog.show()

                // Holds the selected payment method, shared by the item and pay button listeners
                val selectionHolder = Ref.ObjectRef<Data>()

                adapter.itemClickListener = ItemSelectionListener(selectionHolder)

                bottomSheetDialog.setOnDismissListener(DismissListener(body, activity))

                // The holder's element starts as null, so the pay button listener can run before
                // any value has been stored in it.
                bottomSheetDialog.findViewById<Button?>(R.id.payBtn)?.setOnClickListener(BottomSheetItemClickListener(body, bottomSheetDialog, selectionHolder, activity))
            }
            else -> {
                // Every kind other than 0 takes this branch.
                val adapter = target as InsideAdapter
                val serviceItem = payload as ServiceItem

                val listener = adapter.listener
                listener.onItemClick(serviceItem)
            }
        }
    }
}
