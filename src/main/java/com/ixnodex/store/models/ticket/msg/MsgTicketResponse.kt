package com.ixnodex.store.models.ticket.msg

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds a list of ticket messages with message text and a success flag.
 */
@Keep
data class MsgTicketResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
