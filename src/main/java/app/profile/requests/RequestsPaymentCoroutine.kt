package app.profile.requests

import androidx.lifecycle.MutableLiveData as d0_2
import com.google.gson.JsonObject as k_2
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel
import api.Resource

suspend fun ProfileViewModel.requestsPayment(body: k_2) {
    repository.payments(body).apply {
        when (this) {
            is Resource.Success -> {

                // The holder is created on the first success only, so it stays null until a
                // success arrives.
                if (paymentResult == null) {
                    paymentResult = d0_2()
                }
                // Throws if a success carries a null value.
                paymentResult?.postValue(this.value!!)

            }
            else -> {
                loading.postValue(true)
            }
        }
    }

}
