/*
 * Maps a parent record that Data carries as an optional field beside an order. Gson reads each
 * property from JSON through its SerializedName key.
 */
package com.ixnodex.store.models.orders

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * createdAt, id, img, name, packageX, priority and v are non-null; active, cat, dec, discount,
 * endTime, parrent and price may be null.
 */
@Keep
data class Parent(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("cat")
    val cat: Int?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("dec")
    val dec: String?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("_id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("parrent")
    val parrent: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("__v")
    val v: Int
)
