/*
 * Holds order totals as three integer counts read from JSON.
 */
package com.ixnodex.store.models.orders

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from stripping fields that Gson fills by reflection.
 */
@Keep
data class OrderCountData(
    @SerializedName("all")
    val all: Int,
    @SerializedName("done")
    val done: Int,
    @SerializedName("canceled")
    val canceled: Int
)
