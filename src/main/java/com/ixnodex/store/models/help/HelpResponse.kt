package com.ixnodex.store.models.help

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * This has the same shape as DiscountResponse, but its list holds help entries.
 */
@Keep
data class HelpResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
