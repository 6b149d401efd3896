package payhistory

import adapters.PaymentHistoryAdapter
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import app.navigation.showToast
import com.google.gson.JsonObject
import com.ixnodex.store.models.payhis.PayHisResponse
import com.ixnodex.store.ui.profile.payhis.PaymentHistoryFragment

/** Shows the user's payments through the adapter's filter. */
class PaymentHistoryObserver(private val fragment: PaymentHistoryFragment, private val adapter: PaymentHistoryAdapter) :
    Observer<PayHisResponse?> {
    override fun onChanged(value: PayHisResponse?) {
        if (value == null) return
        fragment.binding.prg.visibility = View.GONE
        if (value.success) {
            adapter.show(value.data)
        } else {
            showToast(fragment.context, value.message)
        }
    }
}

/** The filter drop-down (all, confirmed, not confirmed): reloads the history and shows the chosen part of it. */
class PaymentItemClickListener(private val token: String, private val fragment: PaymentHistoryFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (fragment.binding.recycler.adapter as PaymentHistoryAdapter).filter = position
        fragment.binding.prg.visibility = View.VISIBLE
        val body = JsonObject()
        body.addProperty("token", token)
        body.addProperty("package", "com.ixnodex.store")
        fragment.profileViewModel.requestPayHis(body)
    }
}
