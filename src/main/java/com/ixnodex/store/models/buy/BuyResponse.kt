package com.ixnodex.store.models.buy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BuyResponse(
    @field:b_2("data")
    val `data`: List<Data>,
    @field:b_2("message")
    val message: String,
    @field:b_2("success")
    val success: Boolean
)
