package com.ixnodex.store.models.buy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their SerializedName strings: id is "_id", v is "__v", packageX is "package".
 */
@Keep
data class Data(
    @field:SerializedName("bsku")
    val bsku: String,
    @field:SerializedName("createdAt")
    val createdAt: String,
    @field:SerializedName("_id")
    val id: String,
    @field:SerializedName("msku")
    val msku: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("package")
    val packageX: String,
    @field:SerializedName("price")
    val price: Int,
    @field:SerializedName("__v")
    val v: Int
)
