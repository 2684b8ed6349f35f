package unnamed

import app.welrizo.sdk.OcrResult

/** What a text recognition of a clip gave: the recognized text, or the reason it failed. */
sealed class OcrOutcome {
    class Success(val ocr: OcrResult) : OcrOutcome()

    /** [showTroubleshoot]: the failure is one the OCR setup can fix. */
    class Failure(val error: UiText, showTroubleshoot: Boolean) : OcrOutcome() {
        val needsSetup = showTroubleshoot
    }
}

typealias OcrSuccess = OcrOutcome.Success
typealias OcrFailure = OcrOutcome.Failure
