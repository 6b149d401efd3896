package app.login.actions

import com.google.gson.k_2
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun mobileCheckAction(viewModel: LoginViewModel, request:k_2) {
    viewModel.verifyOtpLoading.value = true
    val response = viewModel.repository.mobileCheck(request)
    // Only a Success result is posted to passwordResetResult; other results post nothing.
    if (response is Resource.Success){
        viewModel.passwordResetResult.value = response.value!!
        viewModel.verifyOtpLoading.value = false
    }
}
