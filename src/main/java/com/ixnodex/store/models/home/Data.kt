package com.ixnodex.store.models.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Data(
    @b_2("cat")
    val cat: Int,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("_id")
    val id: String,
    @b_2("img")
    val img: String,
    @b_2("name")
    val name: String,
    @b_2("package")
    val packageX: String,
    @b_2("priority")
    val priority: Int,
    @b_2("__v")
    val v: Int
)
