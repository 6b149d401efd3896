/*
 * Wraps a list of ticket messages with the success flag and message text that Gson reads from a
 * response.
 */
package com.ixnodex.store.models.ticket.msg

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MsgTicketResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
