package com.ixnodex.store.models.check

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is non-null with no default; id, v and packageX carry the b_2 strings "_id",
 * "__v" and "package".
 */
@Keep
data class Data(
    @field:b_2("appname")
    val appname: String,
    @field:b_2("createdAt")
    val createdAt: String,
    @field:b_2("fullname")
    val fullname: String,
    @field:b_2("_id")
    val id: String,
    @field:b_2("mobile")
    val mobile: String,
    @field:b_2("package")
    val packageX: String,
    @field:b_2("password")
    val password: String,
    @field:b_2("token")
    val token: String,
    @field:b_2("__v")
    val v: Int,
    @field:b_2("wallet")
    val wallet: Int
)
