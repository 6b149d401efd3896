package com.ixnodex.store.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * wallet is an Int, so it cannot hold fractional balances; invite_code keeps its snake_case name.
 */
@Keep
data class NewUser(
    @b_2("createdAt")
    val createdAt: String,
    @b_2("endedAt")
    val endedAt: String,
    @b_2("fullname")
    val fullname: String,
    @b_2("_id")
    val id: String,
    @b_2("mobile")
    val mobile: String,
    @b_2("wallet")
    val wallet: Int,
    @b_2("token")
    val token: String,
    @b_2("invite_code")
    val invite_code: String


    )
