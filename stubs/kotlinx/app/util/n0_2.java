package app.util;

/** Stand-in for kotlinx.coroutines' private JobSupport state Empty (not public API). */
public final class n0_2 {
    public final boolean isActive;

    public n0_2(boolean isActive) {
        this.isActive = isActive;
    }
}
