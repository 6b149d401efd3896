package c8

import api.Resource
import com.ixnodex.store.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The splash's update check: the reply goes to `_updateResult`; a failed call marks loading failed (error panel). */
class CheckUpdateCoroutine(private val viewModel: SplashViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.checkUpdate()) {
            is Resource.Success -> viewModel._updateResult.postValue(result.value)
            else -> viewModel._loading.postValue(true)
        }
    }
}
