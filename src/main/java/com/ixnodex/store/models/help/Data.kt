/*
 * Gson model for one help entry; the keys Title and Description start with capitals, so
 * @SerializedName maps them onto lowercase properties.
 */
package com.ixnodex.store.models.help

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("__v")
    val v: Int,
    @SerializedName("img")
    val img: String
)
