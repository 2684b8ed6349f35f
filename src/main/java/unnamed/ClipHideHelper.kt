package unnamed

import app.welrizo.v1.ui.widget.BannerOverlayLayer

/** Kind 6: the end of a banner's fade-out, which takes its view out of the overlay layer. */
class ClipHideHelper(
    private val layer: BannerOverlayLayer,
    private val entry: OverlayEntry,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        layer.container.removeView(entry.root)
    }
}
