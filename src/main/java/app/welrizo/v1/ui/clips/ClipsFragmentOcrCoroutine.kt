/*
 * Runs the same text-recognition flow from the clip list fragment. It closes the fragment's
 * progress dialog once recognition returns, then shows the result dialog or logs and reports the
 * failure. Unlike the detail screen, it has no button to re-enable.
 */
package app.welrizo.v1.ui.clips

import android.os.Bundle
import android.widget.Toast
import app.welrizo.sdk.ClipPreviewItem
import unnamed.Assertions
import unnamed.LogUtil
import unnamed.ClipOcr
import unnamed.AppDialog
import unnamed.OcrFailure
import unnamed.OcrResultDialog
import unnamed.OcrSuccess
import unnamed.SetupPrompt

internal class ClipsFragmentOcrCoroutine(
    private val fragment: ClipsFragment,
    private val image: ClipPreviewItem.Image,
) {
    suspend fun run() {
        // The dialog is dismissed before branching, so it closes on both success and failure.
        val result = (fragment.ocrStateLazy.value as ClipOcr).runOcr(image.inner.data)
        (fragment.ocrDialogLazy.value as AppDialog).dismiss()
        when (result) {
            is OcrSuccess -> {
                // The dialog is shown through the child fragment manager, which ties it to this
                // fragment rather than its activity.
                OcrResultDialog().apply {
                    arguments = Bundle().apply {
                        putString("ocr_text", result.ocr.fullText)
                        putString("ocr_caption", "${result.ocr.usedBackend} · ${result.ocr.elapsedMs}ms")
                    }
                }.show(fragment.childFragmentManager, "ocr_result")
            }
            is OcrFailure -> {
                // The log records only whether setup is needed; no exception object is passed.
                LogUtil.logException(
                    "recognizeText failed (setup=${result.needsSetup})",
                    "ClipsFragment",
                    null,
                )
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when recognition finishes.
                val message = result.error.resolve(fragment.requireContext())
                if (result.needsSetup) SetupPrompt.show(fragment.requireContext(), message)
                else Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            else -> Assertions.unreachable()
        }
    }
}
