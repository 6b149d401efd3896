/*
 * Wraps a ticket list reply: a success flag, a message and the ticket Data entries.
 */
package com.ixnodex.store.models.ticket.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketListResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
