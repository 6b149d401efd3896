package app.profile.requests

import androidx.lifecycle.MutableLiveData as d0_2
import com.google.gson.JsonObject as k_2
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel
import api.Resource

suspend fun ProfileViewModel.requestsPayment(body: k_2) {
    repository.payments(body).apply {
        when (this) {
            is Resource.Success -> {

                // ProfileViewModel creates the holder; it is created here only if a caller
                // cleared it.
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
