/*
 * Gson model of a check reply, holding a success flag, a message and a single account record.
 */
package com.ixnodex.store.models.check

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckResponse(
    @field:SerializedName("data")
    val `data`: Data,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("success")
    val success: Boolean
)
