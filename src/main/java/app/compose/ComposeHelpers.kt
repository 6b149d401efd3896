/*
 * Support for ComposableLambdaWrapper: scope matching, packing changed flags into 3-bit slots, and
 * two factories that create a wrapper and give it a block.
 */
package app.compose

import androidx.compose.runtime.Composer

import androidx.compose.runtime.RecomposeScope

object ComposeHelpers {
    /**
     * A null first argument matches anything. Otherwise only the same scope does.
     */
    fun isEquivalent(scope: RecomposeScope?, other: RecomposeScope?): Boolean {
        if (scope != null) {
            return scope === other
        }
        return true
    }

    fun encodeChangedFlags(flags: Int, index: Int): Int {
        // Each argument index gets a 3-bit slot starting at bit 1, and index % 10 wraps after ten
        // slots; for example, flags 2 at index 1 gives 2 shl 4 = 32.
        return flags.shl(3 * (index % 10) + 1)
    }

    fun rememberComposableLambda(
        composer: Composer,
        key: Int,
        block: Function2<Composer, Int, Any>
    ): ComposableLambdaWrapper {
        composer.startReplaceableGroup(key)

        // Within a replaceable group keyed by key, the wrapper is created once and stored, then
        // reused on later compositions; updateBlock invalidates readers only when the block
        // differs.
        val rememberedValue = composer.rememberedValue()
        val result = if (rememberedValue === Composer.Empty) {
            ComposableLambdaWrapper(key = key, tracked = true).also { composer.updateRememberedValue(it) }
        } else {
            rememberedValue as ComposableLambdaWrapper
        }

        result.updateBlock(block)
        composer.endReplaceableGroup()
        return result
    }

    fun composableLambda(
        key: Int,
        tracked: Boolean,
        block: Function2<Composer, Int, Any>
    ): ComposableLambdaWrapper {
        // Not remembered, so every call yields a new wrapper.
        return ComposableLambdaWrapper(key, tracked).also {
            it.updateBlock(block)
        }
    }

}
