/*
 * Holds one ticket message as Gson parses it from a response body.
 */
package com.ixnodex.store.models.ticket.msg

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing these fields, which Gson finds by reflection;
 * imageUrl is the only field that is nullable.
 */
@Keep
data class Data(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("parrent")
    val parrent: String,
    @SerializedName("rule")
    val rule: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("__v")
    val v: Int
)
