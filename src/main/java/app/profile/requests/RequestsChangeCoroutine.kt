package app.profile.requests

import androidx.lifecycle.d0_2
import com.google.gson.k_2
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel
import api.Resource

suspend fun ProfileViewModel.requestsChange(request: k_2?) {
    repository.changePasswordByToken(request).apply {
        when (this) {
            is Resource.Success -> {
                // The holder is created on the first success only, so it stays null until a
                // success arrives.
                if (changeToken == null) {
                    changeToken = d0_2()

                }
                // Throws if a success carries a null value.
                changeToken?.j(this.value!!)
            }
            else -> {
                loading.j(true)
            }
        }
    }
}
