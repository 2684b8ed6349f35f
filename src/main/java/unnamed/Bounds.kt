package unnamed

/**
 * A window's rectangle on screen: left (x) and top (y) offsets with its width and height, in
 * pixels.
 */
data class Bounds(
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
) {
    val left: Int get() = x
    val top: Int get() = y

    companion object {
        /**
         * A copy of [bounds] with the given values; a set bit of [mask] (1 x, 2 y, 4 width,
         * 8 height) keeps that value of [bounds] instead.
         */
        @JvmStatic
        fun copy(bounds: Bounds, x: Int, y: Int, width: Int, height: Int, mask: Int): Bounds = Bounds(
            if (mask and 1 != 0) bounds.x else x,
            if (mask and 2 != 0) bounds.y else y,
            if (mask and 4 != 0) bounds.width else width,
            if (mask and 8 != 0) bounds.height else height,
        )

        @JvmStatic
        fun create(bounds: Bounds, x: Int, y: Int, width: Int, height: Int, mask: Int): Bounds =
            copy(bounds, x, y, width, height, mask)
    }
}
