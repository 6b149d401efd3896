package app.compose

import androidx.compose.runtime.Composer

import app.config.x_2
import app.config.y_2

object ComposeHelpers {
    /**
     * A null first argument matches anything. Otherwise both must be y_2.
     */
    fun isEquivalent(scope: x_2?, other: x_2?): Boolean {
        if (scope != null) {
            return scope is y_2 && other is y_2
        }
        return true
    }

    /**
     * Three bits per argument past bit 0; index wraps every 10.
     */
    fun encodeChangedFlags(flags: Int, index: Int): Int {
        return flags.shl(3 * (index % 10) + 1)
    }

    fun rememberComposableLambda(
        composer: Composer,
        key: Int,
        block: Function2<Composer, Int, Any>
    ): ComposableLambdaWrapper {
        composer.d(key)

        val rememberedValue = composer.e()
        // The remembered wrapper is reused, so updateBlock compares against the previous block.
        val result = if (rememberedValue === Composer.a_2.a) {
            ComposableLambdaWrapper(key = key, tracked = true).also { composer.j(it) }
        } else {
            rememberedValue as ComposableLambdaWrapper
        }

        result.updateBlock(block)
        composer.l()
        return result
    }

    fun composableLambda(
        key: Int,
        tracked: Boolean,
        block: Function2<Composer, Int, Any>
    ): ComposableLambdaWrapper {
        return ComposableLambdaWrapper(key, tracked).also {
            it.updateBlock(block)
        }
    }

}
