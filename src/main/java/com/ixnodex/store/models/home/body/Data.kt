package com.ixnodex.store.models.home.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Not the same as home Data: cat is a String here, and only decriptionItem may be null.
 */
@Keep
data class Data(
    @b_2("cat")
    val cat: String,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("decription")
    val decription: String,
    @b_2("decription_item")
    val decriptionItem: List<String>?,
    @b_2("_id")
    val id: String,
    @b_2("img")
    val img: String,
    @b_2("name")
    val name: String,
    @b_2("package")
    val packageX: String,
    @b_2("price")
    val price: Int,
    @b_2("priority")
    val priority: Int,
    @b_2("robo_id")
    val roboId: Int,
    @b_2("__v")
    val v: Int
)
