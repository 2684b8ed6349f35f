package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.LocaleList
import android.util.Log

import app.welrizo.clipboard.ClipData
import app.welrizo.clipboard.ClipDataStorage
import app.welrizo.clipboard.isConformsToImage
import app.welrizo.sdk.OcrState
import app.welrizo.sdk.PluginFailure
import app.welrizo.sdk.OcrResult
import app.welrizo.sdk.PluginKit
import app.welrizo.v1.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CancellationException

import unnamed.PluginRuntime as PluginHost

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Host-side controller for the plugin-backed OCR flow.
 *
 * This controller resolves the live [PluginKit], reads the plugin's
 * [OcrState], and delegates recognition to `ocrRecognize`.
 *
 * User-facing feedback is the caller's responsibility - this class surfaces
 * outcomes as an [OcrOutcome] so each caller can present feedback in its own
 * context.
 */
class ClipOcr(val host: PluginHost) {

    /**
     * Snapshot of the most recently observed plugin-reported OCR state. Updated
     * by [fetchState]; surfaced via [currentState]. Null until the first fetch
     * succeeds.
     */
    @Volatile
    private var lastState: OcrState? = null

    /** Read the currently cached plugin OCR state. Null if not yet refreshed. */
    val currentState: OcrState? get() = lastState

    /**
     * Refreshes the cached plugin [OcrState] from the plugin, so a consumer can
     * re-read [currentState].
     * Failures are swallowed - callers should treat `currentState` as best-effort.
     */
    suspend fun refreshState() {
        try {
            fetchState()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's scope is not swallowed by the catch-all
            // below.
            throw e
        } catch (e: Exception) {
            // Best-effort: the previously cached state stays in place.
        }
    }

    /**
     * Reads the plugin's current OCR state and caches it in [currentState].
     */
    suspend fun fetchState(): OcrState = withContext(Dispatchers.IO) {
        // lastState is assigned only after this block returns, so a failing read leaves the
        // previous cached value in place.
        host.refreshStatus()
        host.awaitStatus().ocrState()
    }.also { lastState = it }

    /**
     * Runs OCR on the content of [clipboardData] and returns an [OcrOutcome].
     * Suspending; call from a coroutine. Cancellation from the surrounding
     * scope is propagated by rethrowing [CancellationException].
     */
    suspend fun runOcr(clipboardData: ClipData): OcrOutcome {
        return try {
            // Re-read the plugin state right before recognizing so a locally
            // disabled (OFF) or gated (NEEDS_SETUP) engine fails fast instead of
            // crossing into the engine.
            when (fetchState()) {
                // A failure in fetchState itself is not handled here. It reaches the catch below
                // and, unless it is a PluginFailure.Failed, becomes the generic unavailable
                // outcome.
                OcrState.OFF -> return OcrOutcome.Failure(UiText(R.string.ocr_error_off, emptyList()), showTroubleshoot = true)
                OcrState.NEEDS_SETUP -> return OcrOutcome.Failure(UiText(R.string.ocr_error_needs_setup, emptyList()), showTroubleshoot = true)
                // Only READY falls through to payload extraction and recognition.
                OcrState.READY -> Unit
            }

            // A null payload is reported as invalid input, without the troubleshoot hint.
            val payload = withContext(Dispatchers.IO) { extractOcrPayload(clipboardData) }
                ?: return OcrOutcome.Failure(UiText(R.string.ocr_error_invalid_input, emptyList()), showTroubleshoot = false)

            // Make sure the plugin host is running before waiting for its kit.
            host.startHostOnce()
            // Suspends until the host provides its kit.
            val kit = host.kit.await()
            val result = kit.ocrRecognize(payload, ocrLanguageTags()) as OcrResult
            OcrOutcome.Success(result)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            Log.e("AppOcr", "text recognition failed", t)
            // Only PluginFailure.Failed carries a kind. Any other exception, including failures
            // from state reads or payload extraction, maps to the generic unavailable message.
            // Unrecognized kinds fall to ocr_window_failed, and the troubleshoot hint is offered
            // only for the setup and auth kinds.
            if (t !is PluginFailure.Failed) {
                OcrOutcome.Failure(UiText(R.string.ocr_error_unavailable, emptyList()), showTroubleshoot = false)
            } else when (t.kind) {
                "needs_setup" ->
                    OcrOutcome.Failure(UiText(R.string.ocr_error_needs_setup, emptyList()), showTroubleshoot = true)
                "auth_failed" ->
                    OcrOutcome.Failure(UiText(R.string.ocr_error_auth_failed, emptyList()), showTroubleshoot = true)
                "provider_unavailable" ->
                    OcrOutcome.Failure(UiText(R.string.ocr_error_provider_unavailable, emptyList()), showTroubleshoot = false)
                "invalid_input" ->
                    OcrOutcome.Failure(UiText(R.string.ocr_error_invalid_input, emptyList()), showTroubleshoot = false)
                "rate_limited" ->
                    OcrOutcome.Failure(UiText(R.string.ocr_error_rate_limited, emptyList()), showTroubleshoot = false)
                "deadline_exceeded" ->
                    OcrOutcome.Failure(UiText(R.string.ocr_error_deadline, emptyList()), showTroubleshoot = false)
                else -> OcrOutcome.Failure(UiText(R.string.ocr_window_failed, emptyList()), showTroubleshoot = false)
            }
        }
    }
}

/**
 * The image of [data] as PNG bytes, read from memory or from its stored file; null when the data is
 * no image or can't be read or decoded.
 */
private fun extractOcrPayload(data: ClipData): ByteArray? {
    if (!isConformsToImage(data.descriptor)) return null
    val bytes = when (val storage = data.storage) {
        is ClipDataStorage.InMemory -> storage.inner
        is ClipDataStorage.OnDisk -> ClipFileRefs.resolveExistingFile(storage.inner)
            ?.let { ClipFileRefs.toPathString(it.path) }
            ?.let { File(it) }
            ?.takeIf { it.isFile }
            ?.readBytes()
    } ?: return null
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    bitmap.recycle()
    return out.toByteArray()
}

/** The device's languages as BCP 47 tags, the preferred one first: the languages OCR tries. */
private fun ocrLanguageTags(): List<String> {
    val locales = LocaleList.getDefault()
    return (0 until locales.size()).map { locales[it].toLanguageTag() }
}
