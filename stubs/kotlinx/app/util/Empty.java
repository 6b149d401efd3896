package app.util;

/** Stand-in for kotlinx.coroutines' private JobSupport state Empty (not public API). */
public final class Empty {
    public final boolean isActive;

    public Empty(boolean isActive) {
        this.isActive = isActive;
    }
}
