/*
 * Wraps the payment history reply: a success flag, a message, and a list of Data entries in JSON
 * order.
 */
package com.ixnodex.store.models.payhis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayHisResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
