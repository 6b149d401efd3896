package com.ixnodex.store.models.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Keys "_id", "__v" and "package" map to id, v and packageX.
 */
@Keep
data class Parent(
    @JsonName("cat")
    val cat: String,
    @JsonName("createdAt")
    val createdAt: String,
    @JsonName("_id")
    val id: String,
    @JsonName("package")
    val packageX: String,
    @JsonName("priority")
    val priority: Int,
    @JsonName("title")
    val title: String,
    @JsonName("__v")
    val v: Int
)
