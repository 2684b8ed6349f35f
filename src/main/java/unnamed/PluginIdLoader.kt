/*
 * Fetches the PluginKit from host.ensureKit and returns either the ids of its listed plugins or
 * its installed revocations, uncast.
 */
package unnamed

import app.welrizo.sdk.PluginKit

class PluginIdLoader(private val host: PluginHost2) {

    suspend fun loadIds(): List<String> {
        val sdk = host.ensureKit() as PluginKit
        val plugins = sdk.list()
        val ids = plugins.map { plugin ->
            plugin.id
        }
        return ids
    }

    suspend fun loadRevocations(): Any? {
        val sdk = host.ensureKit() as PluginKit
        val revocations = sdk.installedRevocations()
        return revocations
    }

}
