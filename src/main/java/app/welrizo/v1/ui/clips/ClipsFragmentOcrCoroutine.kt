package app.welrizo.v1.ui.clips

import android.os.Bundle
import android.widget.Toast
import app.welrizo.sdk.ClipPreviewItem
import unnamed.Assertions
import unnamed.Logger4
import unnamed.OcrFailure
import unnamed.OcrResultDialog
import unnamed.OcrSuccess
import unnamed.SetupPrompt

internal class ClipsFragmentOcrCoroutine(
    private val fragment: ClipsFragment,
    private val image: ClipPreviewItem.Image,
) {
    suspend fun run() {
        val result = fragment.ocrStateLazy.value.runOcr(image.inner.data)
        // Dismissed before branching, so the OCR dialog closes in both outcomes before any result
        // dialog or toast appears.
        fragment.ocrDialogLazy.value.dismiss()
        when (result) {
            is OcrSuccess -> {
                OcrResultDialog().apply {
                    X(
                        Bundle().apply {
                            putString("ocr_text", result.ocr.text)
                            // Same caption format as the detail screen, e.g. an elapsedMs of 340
                            // gives "<engine> · 340ms".
                            putString("ocr_caption", "${result.ocr.engine} · ${result.ocr.elapsedMs}ms")
                        },
                    )
                }.e0(fragment.k(), "ocr_result")
            }
            is OcrFailure -> {
                // Logs only the setup flag. The message shown to the user is resolved separately
                // below.
                Logger4.logException(
                    "recognizeText failed (setup=${result.needsSetup})",
                    "ClipsFragment",
                    null,
                )
                val message = result.error.resolve(fragment.U())
                if (result.needsSetup) SetupPrompt.show(fragment.U(), message)
                else Toast.makeText(fragment.U(), message, Toast.LENGTH_SHORT).show()
            }
            else -> Assertions.unreachable()
        }
    }
}
