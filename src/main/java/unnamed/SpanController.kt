package unnamed

/** Lays out spans in a grid of the given size and spacing. */
interface SpanController {
    val spacingHelper: SpacingHelper

    fun setDimensions(width: Int, height: Int)
}
