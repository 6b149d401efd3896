package com.ixnodex.store.models.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Like home Data, but carries active and decription in place of cat and priority.
 */
@Keep
data class DiscountX(
    @b_2("active")
    val active: Boolean,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("decription")
    val decription: String,
    @b_2("_id")
    val id: String,
    @b_2("img")
    val img: String,
    @b_2("name")
    val name: String,
    @b_2("package")
    val packageX: String,
    @b_2("__v")
    val v: Int
)
