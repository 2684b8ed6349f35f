package unnamed

import app.welrizo.v1.bean.OverlayBanner
import app.welrizo.v1.ui.widget.BannerOverlayLayer

/**
 * Binds a changed banner into the views its overlay entry already has: kind 4 the card of an error
 * banner ([BannerLayoutItem]), kind 5 the pill of an icon banner ([LayoutHolder]).
 */
class BannerRebind(
    private val layer: BannerOverlayLayer,
    private val views: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(banner: Any?): Any? {
        if (kind == 4) {
            layer.bindErrorBanner(views as BannerLayoutItem, banner as OverlayBanner)
        } else {
            layer.bindIconBanner(views as LayoutHolder, banner as OverlayBanner)
        }
        return Unit
    }
}
