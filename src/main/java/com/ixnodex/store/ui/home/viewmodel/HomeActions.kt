package com.ixnodex.store.ui.home.viewmodel

import api.Resource
import com.google.gson.JsonObject

/**
 * Fills allTabs (tab position to category id) in the order HomeFragment adds the tabs: a name
 * holding "ایتا" goes first, the others follow in reply order. A failure checks the connection,
 * which sets offline and networkError when the lookup fails.
 */
suspend fun loadHomeDataAction(viewModel: HomeViewModel, body: JsonObject) {
    when (val response = viewModel.api.home(body)) {
        is Resource.Success -> {
            val ids = ArrayList<String>()
            response.value.data.forEach { if (it.name.contains("ایتا")) ids.add(0, it.id) else ids.add(it.id) }
            viewModel.allTabs.clear()
            ids.forEachIndexed { position, id -> viewModel.allTabs[position] = id }
            viewModel.homeResponse.postValue(response.value)
        }
        else -> viewModel.hasInternetConnection()
    }
}

suspend fun loadCategoryProductsAction(viewModel: HomeViewModel, body: JsonObject) {
    when (val response = viewModel.api.homeBody(body)) {
        is Resource.Success -> viewModel.homeBodyResponse.postValue(response.value)
        else -> viewModel.hasInternetConnection()
    }
}

suspend fun checkAlertsAction(viewModel: HomeViewModel) {
    val response = viewModel.api.checkMsg()
    if (response is Resource.Success) viewModel.messageResponse.postValue(response.value)
}
