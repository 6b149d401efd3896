/*
 * Top-level order reply: data is a list of order records, alongside message text and a success
 * flag.
 */
package com.ixnodex.store.models.orderdis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderDiscResponse(
    @field:SerializedName("data")
    val data: List<Data>,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("success")
    val success: Boolean
)
