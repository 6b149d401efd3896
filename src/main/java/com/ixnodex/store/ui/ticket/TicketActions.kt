package com.ixnodex.store.ui.ticket

import api.Resource
import com.google.gson.JsonObject

suspend fun fetchTicketAction(viewModel: TicketViewModel, body: JsonObject) {
    when (val response = viewModel.repository.getTicketList(body)) {
        is Resource.Success -> viewModel.tickets.postValue(response.value)
        else -> viewModel.loading.postValue(true)
    }
}
