package service

import android.view.View
import androidx.lifecycle.Observer
import app.navigation.showToast
import com.ixnodex.store.models.services.ServiceResponse
import com.ixnodex.store.ui.service.ServiceFragment

/** Shows a service's groups of cards. A null value is the fragment clearing the shared LiveData and is skipped. */
class ServiceResultObserver(private val fragment: ServiceFragment) : Observer<ServiceResponse?> {
    override fun onChanged(value: ServiceResponse?) {
        val binding = fragment._binding ?: return
        if (value == null) return
        binding.loading.visibility = View.GONE
        if (value.success) {
            binding.error.visibility = View.GONE
            binding.rootview.visibility = View.VISIBLE
            fragment._adapter.differ.submitList(value.data)
        } else {
            showToast(fragment.context, value.message)
        }
    }
}

/** true when the request got no reply: the error panel with its try-again button replaces the list. */
class ServiceLoadingObserver(private val fragment: ServiceFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val binding = fragment._binding ?: return
        if (value != true) return
        binding.loading.visibility = View.GONE
        binding.rootview.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
    }
}

/** Try again on the service screen: hides the error panel and fetches the same service again. */
class RetryClickListener(private val kind: Int, private val fragment: ServiceFragment, private val id: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment._binding?.error?.visibility = View.GONE
        fragment._binding?.rootview?.visibility = View.VISIBLE
        fragment.fetchService(id)
    }
}
