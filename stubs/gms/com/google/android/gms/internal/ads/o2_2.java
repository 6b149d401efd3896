package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.o2_2, which no registry serves: only the members the project calls. */
public class o2_2<T> implements zzanz<T> {
    private final T value;

    public o2_2(T value) {
        this.value = value;
    }

    public boolean cancel(boolean interrupt) {
        return false;
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean isDone() {
        return true;
    }

    public T get() {
        return value;
    }

    public T get(long timeout, TimeUnit unit) {
        return value;
    }
}
