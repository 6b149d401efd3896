package com.ixnodex.store.models.login.otp.verify

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the request reply, data here is a plain String, not an object.
 */
@Keep
data class OtpVerfyResponse(
    @b_2("data")
    val data: String,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
