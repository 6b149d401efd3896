/*
 * Pairs one Parent category record with the ServiceItem list that Gson reads under it.
 */
package com.ixnodex.store.models.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("list")
    val list: List<ServiceItem>,
    @SerializedName("parent")
    val parent: Parent
)
