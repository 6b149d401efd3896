package com.ixnodex.store.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Shares the simple name Data with the OTP package, so imports must match.
 */
@Keep
data class Data(
    @b_2("newUser")
    val newUser: NewUser
)
