package com.ixnodex.store.models.help

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * The "Description" and "Title" strings start with capitals, unlike the others. Keep them as
 * spelled.
 */
@Keep
data class Data(
    @b_2("createdAt")
    val createdAt: String,
    @b_2("Description")
    val description: String,
    @b_2("_id")
    val id: String,
    @b_2("Title")
    val title: String,
    @b_2("__v")
    val v: Int,
    @b_2("img")
    val img: String
)
