/*
 * Runs text recognition on a clip image from the detail screen, then either shows the recognized
 * text in a result dialog or reports the failure, and finally hides the progress bar and
 * re-enables the button. The class implements a suspend function type taking a CoroutineScope, so
 * an instance can serve directly as a coroutine block; invoke ignores the scope and delegates to
 * run.
 */
package app.welrizo.v1.ui.clips

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.welrizo.sdk.ClipPreviewItem
import com.google.android.material.button.MaterialButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.Assertions
import unnamed.ClipOcr
import unnamed.OcrFailure
import unnamed.OcrResultDialog
import unnamed.OcrSuccess
import unnamed.SetupPrompt

internal class ClipDetailOcrCoroutine(
    private val activity: ClipDetailActivity,
    private val image: ClipPreviewItem.Image,
    private val button: MaterialButton,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(activity: ClipDetailActivity, image: ClipPreviewItem.Image, button: MaterialButton, completion: Continuation<*>?) :
        this(activity, image, button)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The lazy holder is cast twice, to Lazy and then to ClipOcr; either cast failing throws
        // before the cleanup at the end can run.
        val result = ((activity.historyLazy as Lazy<*>).value as ClipOcr).runOcr(image.inner.data)
        when (result) {
            is OcrSuccess -> {
                OcrResultDialog().apply {
                    arguments =
                        Bundle().apply {
                            putString("ocr_text", result.ocr.fullText)
                            // Caption is the backend, a middle dot, then the elapsed time, so 120
                            // ms ends in "· 120ms".
                            putString("ocr_caption", "${result.ocr.usedBackend} · ${result.ocr.elapsedMs}ms")
                        }
                }.show(activity.supportFragmentManager, "ocr_result")
            }
            is OcrFailure -> {
                val message = result.error.resolve(activity)
                // Failures that need setup get a prompt instead of a plain toast
                if (result.needsSetup) SetupPrompt.show(activity, message)
                else Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
            else -> Assertions.unreachable()
        }
        // Cleanup happens after both success and failure, but only when the code above returns
        // normally.
        activity.getBinding2().ocrProgress.visibility = View.GONE
        button.isEnabled = true
    }
}
