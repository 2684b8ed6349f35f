/*
 * Runs one of five suspendable tasks picked by kind, casting the four untyped constructor slots to
 * whatever that task needs. Callers must fill subject, input, target and extra with the types the
 * chosen branch expects, or a ClassCastException follows. The secondary constructor fixes kind to
 * 4, which lands in the clipboard branch. Only the image branch returns a useful value, a Uri; the
 * others return Unit.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast

import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipSource
import app.welrizo.sdk.IpService
import app.welrizo.v1.R

import java.io.File

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ClipActionTask(
    private val subject: Any?,
    private val input: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val kind: Byte
) {

    /**
     * Reorders the arguments into the primary slots: manager becomes subject, source becomes
     * input, text becomes target and context becomes extra.
     */
    constructor(source: String?, manager: ClipboardManager, text: String, context: Context) :
        this(manager, source, text, context, 4)

    // kind selects the task; the image share task returns the Uri of the written file.
    suspend fun invokeSuspend(): Any? {
        return when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val registered = withTimeoutOrNull(3000L) {
                    (extra as CompletableDeferred<Boolean>).await()
                }
                val registerError = registered ?: false
                val advertiser = subject as ServiceAdvertiser
                // Registration is cleared under the advertiser's monitor in every case, before any
                // re-register.
                synchronized(advertiser) {
                    advertiser.registration = null
                }
                // Re-registers only when the deferred completed with true in time; false or a
                // timeout leaves registration null.
                if (registerError) {
                    (subject as ServiceAdvertiser).register(
                        target as IpService,
                        input as String
                    )
                }
                Unit
            }
            1 -> {
                val copy = target as Uri
                val file = input as File
                val bitmap = subject as Bitmap
                try {
                    try {
                        ImageCacheUtil.saveBitmap(bitmap, file, "share")
                        ImageConversionCache.saveConversion(copy.toString(), file.absolutePath)
                        val copyUri = FileUtils.getUriForFile(extra as Context, file.absolutePath)
                        // Falls back to the source Uri when no content Uri can be built for the
                        // file.
                        copyUri ?: copy
                    } catch (e: Exception) {
                        // Removes a partly written file before rethrowing, so no broken share copy
                        // stays behind.
                        if (file.exists()) {
                            file.delete()
                        }
                        throw e
                    }
                } finally {
                    // Recycles the bitmap whether saving worked or not, so callers must not use it
                    // after this task.
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
            2 -> {
                ClipSourceSaver.save(
                    subject as Context,
                    extra as ClipContent,
                    target as ClipSource
                )
                Unit
            }
            3 -> {
                try {
                    val defaultAction = SmsSettingsFragment.getSmsFilterManager().snapshot().defaultAction
                    // DefaultActionLoader is the block run on the main thread; errors while
                    // reading or applying the default action are logged and swallowed.
                    withContext(
                        Dispatchers.Main,
                        DefaultActionLoader(
                            input as List<*>,
                            target as SettingsAdapter,
                            subject as SmsSettingsFragment,
                            defaultAction,
                            extra as SettingItem,
                            null
                        )
                    )
                } catch (e: Exception) {
                    Logger.logError("Failed to load default action: ", e.message, "SmsSettingFragment", e)
                }
                Unit
            }
            else -> {
                val context = extra as Context
                val clipboard = subject as ClipboardManager
                val text = target as String
                val source = input as String?
                if (source != null) {
                    val clip = ClipData.newPlainText("ocr_result", text)
                    clipboard.setPrimaryClip(
                    clip)
                } else {
                    WordPickerBinder.copyPlainTextToClipboard(clipboard, context, text)
                }
                Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
                Unit
            }
        }
    }
}
