/*
 * Gson model of a purchase reply, holding a success flag, a message and the list of bought items.
 */
package com.ixnodex.store.models.buy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyResponse(
    @field:SerializedName("data")
    val `data`: List<Data>,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("success")
    val success: Boolean
)
