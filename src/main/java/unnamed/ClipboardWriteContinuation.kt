/*
 * Flattens the entries of every item in the content into one list, splits them into file entries
 * and data entries, and turns each into a MIME type plus a platform ClipData.Item, dropping any it
 * cannot resolve. File entries are handled before data entries, so they come first in the list
 * given to the writer. If nothing is left, it returns a failure and does not touch the clipboard.
 * Otherwise it runs ClipboardWriteTask on the Main dispatcher with the collected items and
 * options, then returns success.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.ClipFile
import app.welrizo.clipboard.isConformsToPlainText
import app.welrizo.clipboard.isConformsToText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun writeClipboardContent(clipboardManager: ClipboardManager, context: Context, content: ClipContent): Result<Unit> {
    val availableClipItems = content.items
    val clipEntries = ArrayList<ClipEntry>()
    for (item in availableClipItems) {
        ListUtils.addAllTo(item.entries, clipEntries)
    }

    val fileItems = ArrayList<ClipFile>()
    val dataItems = ArrayList<app.welrizo.clipboard.ClipData>()
    // impersonateFrontApp takes content.types converted to Int, and is 0 when types is null.
    val clipboardOptions = ClipboardOptions(
        impersonateFrontApp = content.types?.toInt() ?: 0,
        disableAutoSort = false
    )
    // Each entry goes by subtype into one of the two lists, and each list keeps the order of the
    // entries.
    for (clipEntry in clipEntries) {
        when (clipEntry) {
            is ClipEntry.Data -> dataItems.add(clipEntry.inner)
            is ClipEntry.File -> fileItems.add(clipEntry.inner)
        }
    }

    // 收集有效的剪贴板项
    val validClipItems = ArrayList<ClipItem2>()

    // 1. 优先处理文件项
    if (fileItems.isNotEmpty()) {
        for (fileEntry in fileItems) {
            val fileRefAssetData = fileEntry.asset
            // A file entry is dropped with no error if its asset does not resolve to an existing
            // file, or if it has no path, path string or URI.
            val fileRef = ClipFileRefs.resolveExistingFile(fileRefAssetData)
            val filePath = fileRef?.path
            if (filePath != null) {
                val pathString = ClipFileRefs.toPathString(filePath)
                if (pathString != null) {
                    val fileUri = FileUtils.getUriForFile(context, pathString)

                    if (fileUri != null) {
                        val storedMimeType = ClipUtils.mimeType(fileEntry.descriptor)
                        // A descriptor with no stored MIME type falls back to
                        // application/octet-stream.
                        val fileMimeType = storedMimeType ?: "application/octet-stream"

                        validClipItems.add(
                            ClipItem2(fileMimeType, ClipData.Item(fileUri))
                        )
                    }
                }
            }
        }
    }

    // 2. 处理数据项
    if (dataItems.isNotEmpty()) {
        for (fileEntry in dataItems) {
            // Entries whose storage size is 0 or less are skipped before any type check.
            if (ClipImportKt.getStorageSize(fileEntry.storage) > 0L) {
                // 2.1. 处理 HTML 类型
                if (ClipUtils.isHtml(fileEntry.descriptor)) {
                    val htmlText = fileEntry.storage.readText()
                    if (htmlText != null) {
                        // The same string is passed as both the plain text and the HTML text of
                        // the item.
                        validClipItems.add(
                            ClipItem2("text/html", ClipData.Item(htmlText, htmlText))
                        )
                    }
                    // This continues even when readText returns null, so an unreadable HTML entry
                    // does not fall through to the text or URI branches.
                    continue
                }

                // 2.2. 处理 PlainText 类型
                val isPlainText = isConformsToPlainText(fileEntry.descriptor)
                if (isPlainText) {
                    val plainText = fileEntry.storage.readText()
                    if (plainText != null) {
                        validClipItems.add(
                            ClipItem2("text/plain", ClipData.Item(plainText))
                        )
                    }
                    continue
                }

                // 2.3. 处理 Text 类型
                val isText = isConformsToText(fileEntry.descriptor)
                if (isText) {
                    val text = fileEntry.storage.readText()
                    if (text != null) {
                        val storedMimeType = ClipUtils.mimeType(fileEntry.descriptor)
                        // Unlike plain text, generic text keeps its stored MIME type when it has
                        // one, and defaults to text/plain.
                        val textMimeType = storedMimeType ?: "text/plain"
                        validClipItems.add(
                            ClipItem2(textMimeType, ClipData.Item(text))
                        )
                    }
                    continue
                }

                // 2.4. 处理其他类型
                val uri = ClipImportKt.getStorageUri(fileEntry.storage, context)
                if (uri != null) {
                    val storedMimeType = ClipUtils.mimeType(fileEntry.descriptor)
                    val mimeType = storedMimeType ?: "application/octet-stream"
                    validClipItems.add(
                        ClipItem2(mimeType, ClipData.Item(uri))
                    )
                }
            }
        }
    }

    // 检查是否有有效数据可写入
    if (validClipItems.isEmpty()) {
        // The list is empty both when the content has no entries and when every entry was dropped
        // above.
        val message = "No valid items to set to clipboard"
        return Result.failure(IllegalArgumentException(message))
    }

    // This suspends until the task finishes on Main. Its return value is not used, and any
    // exception it throws propagates instead of being wrapped in the Result.
    withContext(
        Dispatchers.Main,
        ClipboardWriteTask(context, validClipItems, clipboardOptions, clipboardManager, null, 3.toByte())
    )

    return  Result.success(Unit)
}
