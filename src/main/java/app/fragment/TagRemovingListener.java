/*
 * Watches fragments attaching to a fragment manager and hands the owner's lifecycle observer to a
 * fragment whose tag is pending. The tag is removed in the same step, so a later fragment with the
 * same tag adds no second observer.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

// Starts observing an attached fragment once its tag is found among the pending tags.
public final class TagRemovingListener implements FragmentOnAttachListener {
    public final TagTracker owner;

    public TagRemovingListener(TagTracker tagTracker) {
        owner = tagTracker;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        TagTracker tagTracker = owner;
        Intrinsics.checkNotNullParameter(tagTracker, "this$0");
        LinkedHashSet linkedHashSet = tagTracker.pendingTags;
        String tag = fragment.getTag();
        TypeIntrinsics.asMutableCollection(linkedHashSet);
        // remove returns true only when the tag was still in the set, so one pending tag leads to
        // exactly one observer registration.
        if (linkedHashSet.remove(tag)) {
            fragment.getLifecycle().addObserver(tagTracker.observer);
        }
    }
}
