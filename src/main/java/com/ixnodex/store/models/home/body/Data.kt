/*
 * One element of HomeBodyResponse.data, a priced item parsed by Gson; unlike the Data in the
 * parent package, "cat" here is read as a String.
 */
package com.ixnodex.store.models.home.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only decriptionItem is declared nullable, so callers must handle a missing "decription_item"
 * list.
 */
@Keep
data class Data(
    @SerializedName("cat")
    val cat: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("decription")
    val decription: String,
    @SerializedName("decription_item")
    val decriptionItem: List<String>?,
    @SerializedName("_id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("robo_id")
    val roboId: Int,
    @SerializedName("__v")
    val v: Int
)
