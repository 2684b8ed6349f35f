package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.ConfigState
import app.welrizo.sdk.FormView
import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.ServiceTarget
import app.welrizo.v1.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the text recognition ("ocr") service settings as one OcrUiState; it starts in the loading
 * state until loadOcrSettings has run once.
 */
class OcrServiceViewModel(
    val kitProvider: PluginHost2,
) : ViewModel() {

    val state = MutableStateFlow(
        OcrUiState(
            loading = true,
            failure = null,
            form = null,
            accountsNode = null,
            values = null,
            view = null,
            vendors = emptyMap(),
            accounts = emptyList(),
            ready = true,
            notice = null,
        )
    )
    val uiState = state.asStateFlow()

    fun onFormAction(action: FormAction, onDone: (Any?) -> Unit = {}) {
        viewModelScope.launch {
            // onDone runs only after the reload finishes, even when it failed, since
            // loadOcrSettings catches its own errors. It receives the action itself, not a result.
            // Passing null clears any notice.
            loadOcrSettings(null)
            onDone(action)
        }
    }

    fun getAccountNames(): Set<String> {
        return state.value.view
            ?.accounts
            ?.map { it.accountName }
            ?.toSet()
            ?: emptySet()
    }

    suspend fun loadOcrSettings(notice: LabelItem?) {
        try {
            val kit: PluginKit = kitProvider.obtainKit()
            val formView: FormView = kit.serviceForm(OCR_SERVICE, ServiceTarget.Global)
            // form is null when the parse result is not a ParsedForm; accountsNode and the account
            // rows are then null and empty.
            val form = (FormSchemaParser.parse(formView.formJson) as? ParsedForm)?.schema
            val values: String = kit.serviceValues(OCR_SERVICE, ServiceTarget.Global)
            val status: ConfigState = kit.serviceStatus(OCR_SERVICE, ServiceTarget.Global)
            val accountsNode = form?.let { FormNodes.walk(it.root) }
                ?.firstOrNull { it.path == listOf("accounts") }
            val list = OcrEngineConfigs.parseValues(values)
            val accounts = if (form != null && accountsNode != null) {
                val root = form.root
                val decoded = FormValueCodec.decode(
                    root,
                    JsonStrings.parse(if (values.isBlank()) "{}" else values)
                ) as GroupValue
                // position of the accounts node among the root's children
                val index = (root.children as NodeGroup).nodes.indexOfFirst { it.path == accountsNode.path }
                // decoded.entries line up by position with the root's child nodes, so the node's
                // index picks out its value.
                val accountValues = decoded.entries[index] as ArrayValue
                // When the active account is not a SelectedAccount, activeName is null and no row
                // gets the in-use label.
                val activeName = (list.activeAccount as? SelectedAccount)?.name
                FormNodes.buildRows(
                    accountsNode,
                    accountValues,
                    FormValueCodec.issuesByPath(ProblemScopes.under("service", status.problems)),
                    accountsNode.path,
                    null,
                    false
                ).map { row ->
                    // every account row can be deleted; the one in use is labelled
                    FormRow(
                        row.index,
                        row.key,
                        row.label,
                        row.input,
                        false,
                        row.enabled,
                        listOf(RowAction.DELETE),
                        if (row.key == activeName) {
                            LabelItem(R.string.ocr_account_in_use, emptyList())
                        } else {
                            null
                        },
                    )
                }
            } else {
                emptyList()
            }
            val vendors = OcrEngineConfigs.vendorsOf(form)
            state.value = OcrUiState(
                loading = false,
                failure = null,
                form = form,
                accountsNode = accountsNode,
                values = values,
                view = list,
                vendors = vendors,
                accounts = accounts,
                ready = status.ready,
                notice = notice,
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown so a cancelled load stops the coroutine instead of being
            // shown as a failure.
            throw error
        } catch (error: Exception) {
            Log.e("OcrServiceVM", "the text recognition settings did not load", error)
            // On failure the previous form, values and rows stay; only loading and failure change.
            state.update {
                it.copy(
                    loading = false,
                    failure = ErrorMessages.describe(error, null).message,
                )
            }
        }
    }

    companion object {
        const val OCR_SERVICE = "ocr"
    }
}
