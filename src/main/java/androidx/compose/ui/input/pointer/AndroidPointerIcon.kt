/*
 * A pointer icon with no state: any two instances compare equal, every instance hashes to zero,
 * and each prints one fixed description.
 */
package androidx.compose.ui.input.pointer

class AndroidPointerIcon : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AndroidPointerIcon

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "AndroidPointerIcon(pointerIcon=null)"
    }
}
