package app.profile.requests

import androidx.lifecycle.MutableLiveData
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel
import api.Resource

suspend fun ProfileViewModel.requestsSetting() {
    repository.getSetting().apply {
        when (this) {
            is Resource.Success -> {
                // Recreated only if a caller cleared it; other results are ignored and leave any earlier
                // value in place.
                if (settingResult == null) {
                    settingResult = MutableLiveData()

                }
                settingResult?.postValue(this.value!!)
            }
            else -> {
            }
        }
    }
}
