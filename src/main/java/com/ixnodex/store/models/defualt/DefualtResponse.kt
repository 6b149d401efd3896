/*
 * Gson-mapped envelope carrying one data object, a message and a success flag; @Keep shields the
 * class from code shrinking.
 */
package com.ixnodex.store.models.defualt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefualtResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
