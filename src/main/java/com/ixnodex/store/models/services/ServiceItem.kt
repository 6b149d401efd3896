package com.ixnodex.store.models.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Kept from shrinking. price is an Int, so fractions cannot be held; options and properties are
 * string lists.
 */
@Keep
data class ServiceItem(
    @JsonName("cat")
    val cat: String,
    @JsonName("dec")
    val dec: String,
    @JsonName("help")
    val help: String,
    @JsonName("createdAt")
    val createdAt: String,
    @JsonName("_id")
    val id: String,
    @JsonName("img")
    val img: String,
    @JsonName("name")
    val name: String,
    @JsonName("options")
    val options: List<String>,
    @JsonName("package")
    val packageX: String,
    @JsonName("price")
    val price: Int,
    @JsonName("__v")
    val v: Int,
    @JsonName("properties")
    val properties: List<String>
)
