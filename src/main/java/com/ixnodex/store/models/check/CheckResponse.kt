package com.ixnodex.store.models.check

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Same shape as BuyResponse, except data is a single check Data rather than a list.
 */
@Keep
data class CheckResponse(
    @field:b_2("data")
    val `data`: Data,
    @field:b_2("message")
    val message: String,
    @field:b_2("success")
    val success: Boolean
)
