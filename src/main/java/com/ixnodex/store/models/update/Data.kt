package com.ixnodex.store.models.update

import androidx.annotation.Keep
import o6.b_2

@Keep
data class Data(
    @b_2("check")
    val check: Check
)
