/*
 * Sits between a flow of banner lists and a downstream collector, passing on only the items whose
 * scope equals the configured scope or is global. Each incoming list is filtered and then
 * forwarded, so downstream receives one list per upstream list, which may be empty.
 */
package unnamed

import app.welrizo.v1.bean.BannerScope
import app.welrizo.v1.bean.ErrorBannerItem
import app.welrizo.v1.bean.OverlayBanner
import app.welrizo.v1.bean.ErrorBannerItemKt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter items by a specific [BannerScope]; Global banners are always shown.
 * With [variant] 0 the items are [ErrorBannerItem]s, otherwise [OverlayBanner]s.
 */
class BannerScopeFilter(
    private val downstream: FlowCollector<List<Any?>>,
    private val bannerScope: BannerScope,
    private val variant: Int,
) : FlowCollector<List<Any?>> {

    override suspend fun emit(value: List<Any?>) {
        val filtered = value.filter { item ->
            when (variant) {
                0 -> {
                    // The cast throws if an item is not of this type, so variant must match the
                    // list contents; a null item also fails here.
                    val errorItem = item as ErrorBannerItem
                    ErrorBannerItemKt.getScope(errorItem.promptType) == bannerScope || ErrorBannerItemKt.getScope(errorItem.promptType) == BannerScope.GLOBAL
                }
                else -> {
                    val banner = item as OverlayBanner
                    banner.scope == bannerScope || banner.scope == BannerScope.GLOBAL
                }
            }
        }
        downstream.emit(filtered)
    }
}
