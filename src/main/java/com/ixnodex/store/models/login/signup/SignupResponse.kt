package com.ixnodex.store.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Signup reply; the nested newUser carries the token together with wallet.
 */
@Keep
data class SignupResponse(
    @b_2("data")
    val data: Data,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean,

)
