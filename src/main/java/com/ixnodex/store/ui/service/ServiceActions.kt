package com.ixnodex.store.ui.service

import api.Resource
import com.google.gson.JsonObject

suspend fun fetchServiceAction(viewModel: ServiceViewModel, body: JsonObject) {
    when (val response = viewModel.repository.service(body)) {
        is Resource.Success -> viewModel.serviceResult.postValue(response.value)
        else -> viewModel.loading.postValue(true)
    }
}
