package unnamed

/** Resizes a floating panel from one of its side handles, kept inside the screen area. */
object PanelSnapper {
    /**
     * The start bounds grown by dx toward the edge's side (LEFT grows leftward for a negative dx)
     * and by dy downward, no wider or taller than the area leaves and no smaller than
     * minWidth/minHeight where the area has room for them.
     */
    @JvmStatic
    fun move(start: Bounds, edge: HandleSide, dx: Int, dy: Int, area: Bounds, minWidth: Int, minHeight: Int): Bounds {
        val left = edge == HandleSide.LEFT
        val right = start.x + start.width
        val maxWidth = if (left) right - area.x else area.x + area.width - start.x
        val width = clamp(start.width + if (left) -dx else dx, Math.min(minWidth, maxWidth), maxWidth)
        val maxHeight = area.y + area.height - start.y
        val height = clamp(start.height + dy, Math.min(minHeight, maxHeight), maxHeight)
        return Bounds(if (left) right - width else start.x, start.y, width, height)
    }

    private fun clamp(value: Int, min: Int, max: Int): Int = Math.max(Math.min(value, max), Math.max(min, 1))
}
