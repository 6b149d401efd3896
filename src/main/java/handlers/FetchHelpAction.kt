package handlers

import api.Resource
import com.ixnodex.store.ui.help.HelpViewModel

/**
 * Loads the help entries; only a Success reaches helpResponse.
 */
suspend fun fetchHelpAction(viewModel: HelpViewModel) {
    val response = viewModel.api.getHelpList()
    if (response is Resource.Success) viewModel.helpResponse.postValue(response.value)
}
