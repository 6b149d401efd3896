package com.ixnodex.store.models.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Same envelope as PaymentResponse, but data holds services Data entries.
 */
@Keep
data class ServiceResponse(
    @JsonName("data")
    val data: List<Data>,
    @JsonName("message")
    val message: String,
    @JsonName("success")
    val success: Boolean
)
