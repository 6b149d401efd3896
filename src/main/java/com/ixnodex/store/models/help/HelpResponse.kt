/*
 * Gson envelope pairing a list of help Data entries with a message and a success flag.
 */
package com.ixnodex.store.models.help

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HelpResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
