/*
 * Wraps a composable block so it runs inside a restart group keyed by key, called with either no
 * extra argument or one. Each invoke starts the group, records the current recompose scope when
 * tracked, adds a changed bit telling whether this wrapper instance differs from the one the group
 * last saw, runs the block, and registers a rerun of the same call. updateBlock swaps the block
 * and, when tracked, invalidates the recorded scopes so they run again with the new block.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope

class ComposableLambdaWrapper(
    private val key: Int,
    private val tracked: Boolean
) : Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?> {
    private var block: Any? = null
    private var scope: RecomposeScope? = null
    /**
     * scope holds the first recorded scope; scopes holds any further distinct ones and is only
     * created when a second scope appears.
     */
    private var scopes: MutableList<RecomposeScope>? = null

    @OptIn(InternalComposeApi::class)
    private fun recordScope(composer: Composer) {
        if (tracked) {
            composer.recomposeScope?.let { scope ->
                composer.recordUsed(scope)
                // isEquivalent treats a null slot as a match, so the first scope fills the empty
                // slot and a repeated scope just replaces itself.
                if (ComposeHelpers.isEquivalent(this.scope, scope)) {
                    this.scope = scope
                } else {
                    scopes?.let { scopes ->
                        for (i in scopes.indices) {
                            if (ComposeHelpers.isEquivalent(scopes[i], scope)) {
                                scopes[i] = scope
                                return
                            }
                        }
                        scopes.add(scope)
                        return
                    }
                    scopes = mutableListOf(scope)
                }
            }
        }
    }

    fun updateBlock(other: Any) {
        if (block != other) {
            val currentBlock = block
            block = other
            // Setting the first block invalidates nothing, since no composition has read an
            // earlier one.
            if (currentBlock != null && tracked) {
                val scope = scope
                if (scope != null) {
                    scope.invalidate()
                    this.scope = null
                }
                scopes?.let {
                    for (i in it.indices) {
                        it[i].invalidate()
                    }
                    it.clear()
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int): Any? {
        val startRestartGroup = composer.startRestartGroup(key)
        recordScope(startRestartGroup)
        // encodeChangedFlags(2, 0) is 2 shl 1 = 4 (changed) and encodeChangedFlags(1, 0) is 1 shl
        // 1 = 2 (same); the one-argument overload uses index 1, giving 32 or 16.
        val nextChanged = changed or if (startRestartGroup.changed(this)) ComposeHelpers.encodeChangedFlags(2, 0) else ComposeHelpers.encodeChangedFlags(1, 0)
        val result = (block as Function2<Composer, Int, Any?>).invoke(startRestartGroup, nextChanged)
        val endRestartGroup = startRestartGroup.endRestartGroup()
        endRestartGroup?.updateScope(this as Function2<Composer, Int, Unit>)
        return result
    }

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        val startRestartGroup = c.startRestartGroup(key)
        recordScope(startRestartGroup)
        val nextChanged = changed or if (startRestartGroup.changed(this)) ComposeHelpers.encodeChangedFlags(2, 1) else ComposeHelpers.encodeChangedFlags(1, 1)
        val result = (block as Function3<Any?, Composer, Int, Any?>).invoke(p1, startRestartGroup, nextChanged)
        val endRestartGroup = startRestartGroup.endRestartGroup()
        // The rerun captures p1 so the same argument is reused, and it sets bit 0 of changed.
        endRestartGroup?.updateScope { nc: Composer, _: Int -> invoke(p1, nc, changed or 1) }
        return result
    }
}
