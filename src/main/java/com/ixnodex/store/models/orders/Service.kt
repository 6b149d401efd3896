package com.ixnodex.store.models.orders

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Service(
    @b_2("cat")
    val cat: String,
    @b_2("cater")
    val cater: String,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("dec")
    val dec: String,
    @b_2("_id")
    val id: String,
    @b_2("img")
    val img: String,
    @b_2("name")
    val name: String,
    @b_2("options")
    val options: List<String>,
    @b_2("package")
    val packageX: String,
    @b_2("price")
    val price: Int,
    @b_2("priority")
    val priority: Int,
    @b_2("properties")
    val properties: List<String>,
    @b_2("__v")
    val v: Int
)
