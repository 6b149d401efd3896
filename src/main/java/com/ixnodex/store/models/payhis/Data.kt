package com.ixnodex.store.models.payhis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * price and confirmed are held as strings, so convert them before comparing or doing arithmetic.
 */
@Keep
data class Data(
    @b_2("confirmed")
    val confirmed: String,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("_id")
    val id: String,
    @b_2("package")
    val packageX: String,
    @b_2("phone")
    val phone: String,
    @b_2("price")
    val price: String,
    @b_2("store")
    val store: String,
    @b_2("token")
    val token: String,
    @b_2("__v")
    val v: Int
)
