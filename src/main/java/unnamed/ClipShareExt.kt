package unnamed

import android.content.Context
import android.net.Uri
import app.welrizo.clipboard.ClipDataStorage
import app.welrizo.clipboard.ClipDescriptor
import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.ClipFileAsset
import app.welrizo.clipboard.ClipFileRef
import app.welrizo.clipboard.OsPath
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import java.io.File

// Clip data helpers read as members by the share code (ClipShareUtils); each forwards to the helper
// that does the work.

val ClipDescriptor.isHtml: Boolean
    get() = ClipUtils.isHtml(this)

val ClipDescriptor.mimeType: String?
    get() = ClipUtils.mimeType(this)

val ClipEntry.descriptor: ClipDescriptor
    get() = when (this) {
        is ClipEntry.Data -> inner.descriptor
        is ClipEntry.File -> inner.descriptor
    }

val ClipDataStorage.byteSize: ULong
    get() = StorageSizes.bytesOf(this).toULong()

fun ClipDataStorage.readAsText(): String? = readText()

/**
 * A content URI of the app's file provider for the data: its stored file, or for data held in
 * memory a copy written to the cache folder. Null when the file is gone.
 */
fun ClipDataStorage.getUri(context: Context): Uri? = when (this) {
    is ClipDataStorage.OnDisk -> inner.asFileRef()?.path?.toProviderPath()?.let { getUriForPath(context, it) }
    is ClipDataStorage.InMemory -> {
        val dir = File(context.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "clip-" + inner.contentHashCode().toUInt().toString(16))
        file.writeBytes(inner)
        getUriForPath(context, file.absolutePath)
    }
}

fun ClipFileAsset.asFileRef(): ClipFileRef? = ClipFileRefs.resolveExistingFile(this)

fun OsPath.toProviderPath(): String? = ClipFileRefs.toPathString(this)

fun getUriForPath(context: Context, path: String?): Uri? = path?.let { FileUtils.getUriForFile(context, it) }

fun ClipHistoryItem.firstPreview(): ClipPreviewItem? = ClipUtilsKt.firstPreview(this)
