/*
 * Holds the record heading a services Data group; Gson maps each @SerializedName key to a
 * property, reading the keyword "package" into packageX.
 */
package com.ixnodex.store.models.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Parent(
    @SerializedName("cat")
    val cat: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("__v")
    val v: Int
)
