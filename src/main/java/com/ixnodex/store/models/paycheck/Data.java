/*
 * Empty model kept by @Keep so code shrinking retains it.
 */
package com.ixnodex.store.models.paycheck;

import androidx.annotation.Keep;

@Keep
public final class Data {
}
