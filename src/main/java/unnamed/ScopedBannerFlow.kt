package unnamed

import app.welrizo.v1.bean.BannerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The banners of one page: [upstream]'s lists filtered to [scope] (global banners always pass).
 * [kind] 1 carries the error banners of the banner strip, 2 the overlay banners.
 */
class ScopedBannerFlow(
    private val upstream: Flow<List<Any?>>,
    private val scope: BannerScope,
    private val kind: Int,
) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        upstream.collect(BannerScopeFilter(collector, scope, if (kind == 1) 0 else 1))
    }
}
