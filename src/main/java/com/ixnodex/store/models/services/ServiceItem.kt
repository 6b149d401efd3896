/*
 * Describes one service in a services Data list; Gson fills each property from its @SerializedName
 * key, with the keyword "package" read into packageX.
 */
package com.ixnodex.store.models.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceItem(
    @SerializedName("cat")
    val cat: String,
    @SerializedName("dec")
    val dec: String,
    @SerializedName("help")
    val help: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("options")
    val options: List<String>,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("__v")
    val v: Int,
    @SerializedName("properties")
    val properties: List<String>
)
