package app.profile.requests

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel
import api.Resource

suspend fun ProfileViewModel.requestsPayment(body: JsonObject) {
    repository.payments(body).apply {
        when (this) {
            is Resource.Success -> {

                // ProfileViewModel creates the holder; it is created here only if a caller
                // cleared it.
                if (paymentResult == null) {
                    paymentResult = MutableLiveData()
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
