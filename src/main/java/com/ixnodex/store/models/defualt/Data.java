/*
 * Empty model kept by @Keep so code shrinking retains the class.
 */
package com.ixnodex.store.models.defualt;

import androidx.annotation.Keep;

@Keep
public final class Data {
}
