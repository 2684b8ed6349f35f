package unnamed

import app.welrizo.sdk.PluginRow

/**
 * Re-checks the plugin entitlement after a purchase on the store page at url: the store purchases
 * are refreshed, then the install limit is computed again and the installed plugins are listed, so
 * PluginHost2's cached limit and licence flag follow the purchase.
 */
class OwnerService {
    suspend fun check(
        url: String,
        limit: suspend () -> Int,
        list: suspend () -> List<PluginRow>,
        refresh: suspend () -> Unit,
    ) {
        refresh()
        limit()
        list()
    }
}
