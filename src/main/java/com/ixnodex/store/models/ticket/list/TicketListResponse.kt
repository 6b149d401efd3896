package com.ixnodex.store.models.ticket.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each list entry is the ticket Data, not the settings one.
 */
@Keep
data class TicketListResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
