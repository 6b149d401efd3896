/*
 * Sends a password change through the profile view model's repository and posts the result on the
 * model's live data. RequestsChangeCoroutine wraps that suspend extension as a suspend function
 * object, so invoke ignores both the scope and the completion argument.
 */
package app.profile.requests

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel
import api.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileViewModel.requestsChange(request: JsonObject) {
    repository.changePasswordByToken(request).apply {
        when (this) {
            is Resource.Success -> {
                // ProfileViewModel creates the holder; it is created here only if a caller
                // cleared it.
                if (defaultResult == null) {
                    defaultResult = MutableLiveData()

                }
                // postValue delivers on the main thread, so this can run from any coroutine
                // thread; the !! throws if a Success carries a null value.
                defaultResult?.postValue(this.value!!)
            }
            else -> {
                // Any result other than Success posts true to loading and leaves defaultResult as
                // it was.
                loading.postValue(true)
            }
        }
    }
}

/**
 * The form Java launches: new RequestsChangeCoroutine(viewModel, request, null).
 */
class RequestsChangeCoroutine(
    private val viewModel: ProfileViewModel,
    private val request: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestsChange(request)
}
