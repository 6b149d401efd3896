package com.ixnodex.store.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is non-null, and v is the only numeric one.
 */
@Keep
data class NewOtp(
    @b_2("code")
    val code: String,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("_id")
    val id: String,
    @b_2("mobile")
    val mobile: String,
    @b_2("temp")
    val temp: String,
    @b_2("__v")
    val v: Int
)
