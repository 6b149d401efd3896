/*
 * Holds the object found under the "newUser" key in the data of a signup reply.
 */
package com.ixnodex.store.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("newUser")
    val newUser: NewUser
)
