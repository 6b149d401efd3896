package c8

import api.Resource
import com.google.gson.JsonObject
import com.ixnodex.store.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends the stored token for checking: the reply goes to `_checkResult`; a failed call marks loading failed. */
class SaveTokenCoroutine(
    private val viewModel: SplashViewModel,
    private val request: JsonObject,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.check(request)) {
            is Resource.Success -> viewModel._checkResult.postValue(result.value)
            else -> viewModel._loading.postValue(true)
        }
    }
}
