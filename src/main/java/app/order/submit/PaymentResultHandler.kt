/*
 * When a payment response reports success, shows a cancelable bottom sheet listing response.data
 * in a three-column grid. A shared Ref carries the chosen payment: the adapter's item listener is
 * given it to fill, and the pay button's listener receives it together with the dialog, fragment,
 * activity and gson object. A failed response does nothing.
 */
package app.order.submit

import android.widget.Button

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.PaymentAdapter

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.payment.Data
import com.ixnodex.store.models.payment.PaymentResponse
import com.ixnodex.store.ui.order.submit.SubmitFragment

import kotlin.jvm.internal.Ref

class PaymentResultHandler(
    private val fragment: SubmitFragment,
    private val gson: com.google.gson.JsonObject
) : Function1<PaymentResponse, Unit> {

    override fun invoke(response: PaymentResponse) {
        if (response.success) {
            val defaultValue = SubmitFragment.DEFAULT_VALUE
            val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
            bottomSheetDialog.setContentView(R.layout.bottom_pay_sheet)
            // The cast throws if the fragment is detached (activity null) or is hosted by another
            // activity type.
            val mainActivity = fragment.activity as MainActivity
            bottomSheetDialog.setCancelable(true)
            val paymentAdapter = PaymentAdapter()
            val recycler = bottomSheetDialog.findViewById<RecyclerView>(R.id.recycler_payb)
            recycler?.adapter = paymentAdapter
            if (recycler != null) {
                fragment.requireContext()
                recycler.layoutManager = GridLayoutManager(fragment.requireContext(), 3)
            }
            paymentAdapter.differ.submitList(response.data)
            bottomSheetDialog.show()
            // The ref's element starts out null and stays so until an item is picked, so the pay
            // listener may see no selection.
            val selectedPayment = Ref.ObjectRef<Data>()
            paymentAdapter.itemClickListener = PaymentItemSelectListener(selectedPayment)
            // The button is looked up in the sheet's own layout; if it is absent, no pay handler
            // is attached.
            val payButton = bottomSheetDialog.findViewById<Button>(R.id.payBtn)
            payButton?.setOnClickListener(
                PaymentItemClickListener(
                    bottomSheetDialog,
                    selectedPayment,
                    fragment,
                    mainActivity,
                    gson
                )
            )
        }
    }
}
