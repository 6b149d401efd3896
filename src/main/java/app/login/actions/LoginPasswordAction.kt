package app.login.actions

import com.google.gson.JsonObject
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun loginPasswordAction(viewModel: LoginViewModel, request:JsonObject) {
    viewModel.loginLoading.postValue(true)
    val response = viewModel.repository.loginPassword(request)
    // Only Success updates loginResult; !! throws when the success value is null.
    if (response is Resource.Success){
        viewModel.loginResult.postValue(response.value!!)
    }
    // Cleared on every outcome, after any result is posted, so observers see the result first.
    viewModel.loginLoading.postValue(false)
}
