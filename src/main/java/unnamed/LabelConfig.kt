/*
 * All three presets print one copy through the default. A preset with more copies is made with
 * copy(copies = n), which leaves the shared instance as it is.
 */
package unnamed

/** Size of the printed label in millimetres and how many copies are printed. */
data class LabelConfig(
    @JvmField val widthMm: Int,
    @JvmField val heightMm: Int,
    @JvmField val copies: Int = 1
) {
    companion object {
        @JvmField val SMALL = LabelConfig(50, 30)
        @JvmField val MEDIUM = LabelConfig(60, 40)
        @JvmField val LARGE = LabelConfig(100, 100)
    }
}
