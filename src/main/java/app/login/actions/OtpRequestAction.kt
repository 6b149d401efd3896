package app.login.actions

import com.google.gson.k_2
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun otpRequestAction(viewModel: LoginViewModel, request:k_2) {

    val response = viewModel.repository.loginOtp(request)
    viewModel.otpLoading.value = true
    // Only Success posts to sendOtpResult; !! throws if the value is null.
    if (response is Resource.Success){
        viewModel.sendOtpResult.value = response.value!!
    }
}
