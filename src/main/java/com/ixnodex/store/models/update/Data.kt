/*
 * Holds the single check object found under the reply's data key.
 */
package com.ixnodex.store.models.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("check")
    val check: Check
)
