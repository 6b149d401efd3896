/*
 * Records suppressed exceptions in a registry map instead of on the throwables. The map goes from
 * weak keys for the primary throwables to lists. Each call first removes the entries whose
 * references the queue reports, then appends to the list for the primary.
 */
package app.runtime;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakSuppressionStrategy extends SuppressionStrategy {
    public final SuppressionRegistry registry = new SuppressionRegistry();

    @Override // SuppressionStrategy
    public final void addSuppressed(Throwable th, Throwable th2) {
        // A throwable cannot be suppressed into itself.
        if (th2 == th) {
            throw new IllegalArgumentException("Self suppression is not allowed.", th2);
        }
        SuppressionRegistry suppressionRegistry = this.registry;
        ReferenceQueue referenceQueue = suppressionRegistry.queue;
        while (true) {
            Reference<? extends Throwable> poll = referenceQueue.poll();
            ConcurrentHashMap<WeakKey, List<Throwable>> concurrentHashMap = suppressionRegistry.map;
            if (poll != null) {
                concurrentHashMap.remove(poll);
            } else {
                // Only the stored key is built with the registry queue, so only stored keys can
                // turn up in the poll above.
                List<Throwable> list = concurrentHashMap.get(new WeakKey(th, null));
                if (list == null) {
                    list = new Vector<>(2);
                    // If another thread stored a list first, that list is used and the new one is
                    // dropped.
                    List<Throwable> putIfAbsent = concurrentHashMap.putIfAbsent(new WeakKey(th, referenceQueue), list);
                    if (putIfAbsent != null) {
                        list = putIfAbsent;
                    }
                }
                list.add(th2);
                return;
            }
        }
    }
}
