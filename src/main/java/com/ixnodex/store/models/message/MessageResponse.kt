/*
 * Top-level message reply: Gson fills data, message and success from JSON keys of the same names.
 */
package com.ixnodex.store.models.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageResponse(
    @field:SerializedName("data")
    val data: Data,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("success")
    val success: Boolean
)
