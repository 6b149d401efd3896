package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashSet;

import runtime.CollectionCasts;
import runtime.Intrinsics;

// Starts observing an attached fragment once its tag is found among the pending tags.
public final class TagRemovingListener implements FragmentOnAttachListener {
    /**
     * The tracker whose pending tags are consumed and whose observer is attached.
     */
    public final TagTracker owner;

    public TagRemovingListener(TagTracker tagTracker) {
        owner = tagTracker;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        TagTracker tagTracker = owner;
        Intrinsics.f(tagTracker, "this$0");
        LinkedHashSet linkedHashSet = tagTracker.pendingTags;
        String tag = fragment.H;
        CollectionCasts.asMutableCollection(linkedHashSet);
        // remove() is true only while the tag is still pending, so each pending tag attaches the
        // observer at most once; other tags and a null tag are ignored.
        if (linkedHashSet.remove(tag)) {
            fragment.Z.a(tagTracker.observer);
        }
    }
}
