/*
 * Holds one service record as Gson reads it, each property bound by @SerializedName to its JSON
 * key, such as id to "_id".
 */
package com.ixnodex.store.models.orders

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Service(
    @SerializedName("cat")
    val cat: String,
    @SerializedName("cater")
    val cater: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("dec")
    val dec: String,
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
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("properties")
    val properties: List<String>,
    @SerializedName("__v")
    val v: Int
)
