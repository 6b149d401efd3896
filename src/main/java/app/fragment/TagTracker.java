package app.fragment;

import androidx.lifecycle.LifecycleObserver;

import java.util.LinkedHashSet;

/** Tags of restored fragments still waiting to attach, and the observer each of them gets once attached. */
public final class TagTracker {
    public final LinkedHashSet<String> pendingTags = new LinkedHashSet<>();
    public final LifecycleObserver observer;

    public TagTracker(LifecycleObserver observer) {
        this.observer = observer;
    }
}
