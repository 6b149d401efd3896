package com.ixnodex.store.models.orderdis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike MessageResponse, data here is a list of Data entries.
 */
@Keep
data class OrderDiscResponse(
    @field:b_2("data")
    val data: List<Data>,
    @field:b_2("message")
    val message: String,
    @field:b_2("success")
    val success: Boolean
)
