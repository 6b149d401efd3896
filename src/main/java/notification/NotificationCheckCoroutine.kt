package notification

import api.Resource
import com.ixnodex.store.ui.notifaction.NotifViewModel

/**
 * Loads the latest notice; only a Success reaches messageResult.
 */
suspend fun NotificationCheckCoroutine(viewModel: NotifViewModel) {
    val response = viewModel.repository.checkMsg()
    if (response is Resource.Success) viewModel.messageResult.postValue(response.value)
}
