/*
 * Loads the service state for the status screen. It gets the kit from the repository, then reads
 * the value and status of the "llm" and "ocr" services at global scope and builds one card for
 * each. On success it writes a complete StatusUiState. On failure it keeps the earlier state and
 * only clears loading and sets an error.
 */
package unnamed

import android.util.Log

import app.welrizo.sdk.ServiceTarget

import kotlinx.coroutines.flow.update

import java.util.concurrent.CancellationException

/** Reads the LLM and OCR service state and builds both cards. */
internal object ServicesLoadCoroutine {
    /** @param viewModel the status viewModel that receives the reading */
    suspend fun load(viewModel: StateViewModel2) {
        val state = viewModel.state
        try {
            val repository = viewModel.repository
            val kit = repository.ensureKit()
            val llmValue = kit.serviceValues("llm", ServiceTarget.Global)
            val choices = kit.aiChoices()
            val llmStatus = kit.serviceStatus("llm", ServiceTarget.Global)
            val llmCard = AiRowFactory.buildAiRow(llmValue, choices, llmStatus.ready)
            val ocrValue = kit.serviceValues("ocr", ServiceTarget.Global)
            val ocrStatus = kit.serviceStatus("ocr", ServiceTarget.Global)
            val ocrCard = AiRowFactory.buildStatusRow(ocrValue, ocrStatus.ready)
            // hasSources is true only when the provider list parsed from the llm value has at
            // least one entry.
            state.value = StatusUiState(
                loading = false,
                error = null,
                llm = llmCard,
                hasSources = JsonParser.parseProviderList(llmValue).isNotEmpty(),
                ocr = ocrCard,
            )
        } catch (error: CancellationException) {
            // Must NOT fall into the recovery branch below
            throw error
        } catch (error: Exception) {
            Log.e("ServicesVM", "the services did not load", error)
            // The cast assumes the state already holds a StatusUiState; copy keeps any earlier
            // cards and replaces only loading and error.
            state.update { (it as StatusUiState).copy(loading = false, error = PluginInstallSupport.describeFailure(error, null).error) }
        }
    }
}
