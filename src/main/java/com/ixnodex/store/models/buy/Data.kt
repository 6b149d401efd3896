package com.ixnodex.store.models.buy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Property names differ from their b_2 strings: id is "_id", v is "__v", packageX is "package".
 */
@Keep
data class Data(
    @field:b_2("bsku")
    val bsku: String,
    @field:b_2("createdAt")
    val createdAt: String,
    @field:b_2("_id")
    val id: String,
    @field:b_2("msku")
    val msku: String,
    @field:b_2("name")
    val name: String,
    @field:b_2("package")
    val packageX: String,
    @field:b_2("price")
    val price: Int,
    @field:b_2("__v")
    val v: Int
)
