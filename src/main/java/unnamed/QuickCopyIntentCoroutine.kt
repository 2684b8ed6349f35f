/*
 * Takes a share, view or edit intent aimed at QuickCopyActivity and turns what it carries into
 * cached files that are queued for copying. The public entry runs the dispatch on the IO
 * dispatcher and finishes the activity afterwards. Dispatch branches on the intent action. A
 * single URI goes to handleSharedUri, and bare text is saved to cache and passed to
 * enqueueFileCopy. Several URIs are cached one by one and sent together in one QuickCopyWorker
 * request. Intents that carry nothing usable are only logged.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.welrizo.v1.core.QuickCopyWorker
import app.welrizo.v1.ui.settings.QuickCopyActivity
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun QuickCopyActivity.runQuickCopyIntentInBackground(
    intent: Intent,
    packageName: String
) {
    try {
        // Moves the resolver reads and cache writes off the caller's thread, then resumes on the
        // caller's context.
        withContext(Dispatchers.IO) { runQuickCopyIntent(intent, packageName) }
    } finally {
        // In finally, so the activity closes even if the dispatch throws or the coroutine is
        // cancelled.
        finish()
    }
}

private suspend fun QuickCopyActivity.runQuickCopyIntent(
    intent: Intent,
    packageName: String
) {
    // The application context is used for every resolver, cache and WorkManager call below.
    val context = applicationContext

    when (intent.action) {
        Intent.ACTION_SEND -> {
            // Direct stream from Intent
            val streamUri: Uri? = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and higher use the typed overload, and older versions use the deprecated
                // one.
                intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            })
            // Fallback: first item of ClipData
            ?: intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri

            if (streamUri != null) {
                // The MIME type comes from the intent when it declares one, otherwise from the
                // content resolver, which may also return null.
                QuickCopyActivity.handleSharedUri(
                    context, streamUri,
                    intent.type ?: context.contentResolver.getType(streamUri),
                    packageName
                )
            } else {
                // Try text
                val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
                // An empty string is treated like a missing extra, so nothing is cached for it.
                if (!text.isNullOrEmpty()) {
                    QuickCopyActivity.enqueueFileCopy(
                        context,
                        QuickCopyActivity.saveTextToCache(context, text),
                        packageName
                    )
                } else {
                    LogUtil.logVerbose("ACTION_SEND: no stream and no text", "QuickCopyActivity")
                }
            }
        }

        Intent.ACTION_SEND_MULTIPLE -> {
            // URIs from the extra come first, followed by every clip item's URI, and distinct
            // keeps the first copy of each. For example, extra [a, b] and clip [b, c] give [a, b,
            // c].
            val streamUris = buildList<Uri> {
                val fromExtra: List<Uri>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed list overload is used only from API 34, so API 33 takes the
                    // deprecated call just like older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                }
                fromExtra?.let { addAll(it) }

                // Clip items that have no URI, for example text-only items, are skipped.
                repeat(intent.clipData?.itemCount ?: 0) { i ->
                    intent.clipData?.getItemAt(i)?.uri?.let { add(it) }
                }
            }.distinct()

            if (streamUris.isNotEmpty()) {
                val filePaths = streamUris
                    .mapNotNull { uri ->
                        val mime = context.contentResolver.getType(uri)
                        // A URI whose copy returns null or an empty path is dropped here or by the
                        // filter.
                        QuickCopyActivity.saveUriToCache(context, uri, mime)
                    }
                    .filter { it.isNotEmpty() }

                // If URIs were present but none was cached, nothing is enqueued, and the text
                // fallback is not tried either, because it runs only when no URIs were found.
                if (filePaths.isNotEmpty()) {
                    // All cached paths go into one work request as a String array, next to the
                    // package name.
                    val workRequest = OneTimeWorkRequestBuilder<QuickCopyWorker>()
                        .setInputData(
                            workDataOf(
                                "BUNDLE_DATA_FILE_PATH_LIST" to filePaths.toTypedArray(),
                                "BUNDLE_DATA_PACKAGE_NAME" to packageName
                            )
                        ).build()

                    WorkManager.getInstance(context).enqueue(workRequest)
                }
            } else {
                // Try text
                val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
                if (!text.isNullOrEmpty()) {
                    QuickCopyActivity.enqueueFileCopy(
                        context,
                        QuickCopyActivity.saveTextToCache(context, text),
                        packageName
                    )
                } else {
                    LogUtil.logVerbose("ACTION_SEND_MULTIPLE: no streams and no text", "QuickCopyActivity")
                }
            }
        }

        // These actions carry their content in intent.data rather than in EXTRA_STREAM or clip
        // data.
        Intent.ACTION_VIEW, Intent.ACTION_EDIT -> {
            val uri = intent.data
            if (uri != null) {
                QuickCopyActivity.handleSharedUri(
                    context, uri,
                    intent.type ?: context.contentResolver.getType(uri),
                    packageName
                )
            } else {
                LogUtil.logVerbose("ACTION_VIEW/EDIT: no data", "QuickCopyActivity")
            }
        }

        else -> {
            // Logged at warning level, while empty but supported intents above are logged only as
            // verbose.
            LogUtil.logWarn("Unsupported intent action: ${intent.action}", "QuickCopyActivity")
        }
    }
}
