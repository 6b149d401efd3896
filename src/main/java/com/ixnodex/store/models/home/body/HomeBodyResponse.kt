/*
 * Reply wrapper parsed by Gson, holding a success flag, a message and a list of the Data items
 * from this package.
 */
package com.ixnodex.store.models.home.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeBodyResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
