package app.welrizo.sdk

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipDevice
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.ClipboardKt
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The native core (its stand-in, built from stubs/ into target/native) through the bindings: the
 * clip store of ClipManager and the licence manager.
 */
class NativeCoreTest {
    /** Runs one of the bindings' suspending calls, which answer Any?, to its result. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> await(call: suspend () -> Any?): T = runBlocking { call() } as T

    private val anyFacet = ClipFilterExpr(MatchMode.ALL, emptyList())

    private fun ids(page: ClipQueryPage) = (page.items + page.pinned).map { (it.item as HistoryItem.Clip).item.summary.id }

    private fun search(manager: ClipManager, keyword: String): List<String> = ids(await {
        manager.queryClipsWithIntent(ClipQueryIntent.Tab(TabIntent.SearchHistory(keyword, anyFacet, OffsetPage(0u, 50u))))
    })

    @Test
    fun textAddedIsListedFoundAndGoneAfterDelete() {
        val dir = Files.createTempDirectory("clips").toString()
        val manager = ClipManager(dir, "$dir/index", "$dir/blobs", "$dir/cache", PasswordProvider { "" },
            ClipDevice("device-1", "Test device", "", "", "", null))
        val content = ClipboardKt.newClipContentFromPlainText("Remember the Native Core note")!!
        val added: UpsertClipResult = await { manager.upsert(Clip(ClipSource(null, null, null, null), content)) }
        val id = added.bundle.summary.id

        val listed: ClipQueryPage = await {
            manager.queryClipsWithIntent(ClipQueryIntent.Tab(TabIntent.BrowseHistory(anyFacet, KeysetPage(null, 50u, true))))
        }
        assertTrue(id in ids(listed))
        assertTrue(id in search(manager, "native core"))
        assertFalse(id in search(manager, "absent words"))

        await<Any?> { manager.delete(id) }
        assertFalse(id in search(manager, "native core"))
    }

    @Test
    fun licenceActivationIsRefused() {
        val device = Device("Test device", "model", "android", "15", DeviceType.UNKNOWN, null)
        val manager = LicenseManager(true, PeerId("peer-1", device),
            object : KeyProvider { override fun getPrivateKeyDer() = ByteArray(0) },
            object : AppInfoProvider {
                override fun getAppBuildVersion() = "1"
                override fun getAppIdentifier() = "app.welrizo.v1"
                override fun getAppName() = "Welrizo"
                override fun getAppVersion() = "1.0"
            },
            object : LicenseCacheStorage {
                override fun loadCachedLicense(): LicenseCacheRecord? = null
                override fun saveCachedLicense(cache: LicenseCacheRecord) {}
                override fun clearCachedLicense() {}
            }, "{}")
        assertThrows(ClipException.Licensing::class.java) { await<Any?> { manager.redeemPromoCode("identity", "PROMO") } }
    }
}
