/*
 * A stateless pointer icon: instances compare equal whenever their classes match, all share hash
 * code zero, and each prints fixed text.
 */
package androidx.compose.ui.input.pointer

class AndroidPointerIconType : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AndroidPointerIconType

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=0)"
    }
}
