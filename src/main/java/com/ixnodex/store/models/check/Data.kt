package com.ixnodex.store.models.check

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default; id, v and packageX carry the SerializedName strings "_id",
 * "__v" and "package".
 */
@Keep
data class Data(
    @field:SerializedName("appname")
    val appname: String,
    @field:SerializedName("createdAt")
    val createdAt: String,
    @field:SerializedName("fullname")
    val fullname: String,
    @field:SerializedName("_id")
    val id: String,
    @field:SerializedName("mobile")
    val mobile: String,
    @field:SerializedName("package")
    val packageX: String,
    @field:SerializedName("password")
    val password: String,
    @field:SerializedName("token")
    val token: String,
    @field:SerializedName("__v")
    val v: Int,
    @field:SerializedName("wallet")
    val wallet: Int
)
