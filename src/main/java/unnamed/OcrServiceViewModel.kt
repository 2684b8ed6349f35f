/*
 * Loads the text recognition service's settings from a PluginKit and exposes them as an OcrUiState
 * flow for a settings screen. loadOcrSettings asks the kit for the form schema, the saved values
 * and the status, derives one deletable row per configured account, and replaces the whole state;
 * on failure it keeps the previous fields and records a failure message. onFormAction and
 * startLoad both end in loadOcrSettings, startLoad after first saving new values, so each ends
 * with a fresh read from the service.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.ConfigState
import app.welrizo.sdk.FormView
import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.ServiceTarget
import app.welrizo.v1.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OcrServiceViewModel(
    val kitProvider: PluginHost2,
) : BaseViewModel() {

    /**
     * Starts with loading true and no form, so the screen shows a loading state until the first
     * load finishes.
     */
    @JvmField val state = MutableStateFlow(
        OcrUiState(
            loading = true,
            failure = null,
            form = null,
            schemaField = null,
            values = null,
            view = null,
            vendors = emptyMap(),
            accounts = emptyList(),
            ready = true,
            notice = null,
        )
    )
    val uiState = state.asStateFlow()

    /**
     * The action itself is not applied here; the settings are reloaded and then onDone receives
     * the same action.
     */
    fun onFormAction(action: EntryAction, onDone: (Any?) -> Unit = {}) {
        viewModelScope.launch {
            loadOcrSettings(null)
            onDone(action)
        }
    }

    /**
     * Account ids come from the parsed config view held in state; with no view yet the set is
     * empty, and duplicate ids collapse into one.
     */
    fun getAccountNames(): Set<String> {
        return state.value.view
            ?.let { it.state as List<AccountEntry> }
            ?.map { it.accountId }
            ?.toSet()
            ?: emptySet()
    }

    /**
     * notice is stored unchanged in the new state, so callers that pass null clear any earlier
     * notice.
     */
    suspend fun loadOcrSettings(notice: LabelItem?) {
        try {
            val kit: PluginKit = kitProvider.ensureKit()
            val formView: FormView = kit.serviceForm(OCR_SERVICE, ServiceTarget.Global)
            // form is null when the parse result is not a JsonObjectNode; accountsNode and the account
            // rows are then null and empty.
            val form = (FormSchemaParser.parse(formView.formJson) as? JsonObjectNode)?.entry
            val values: String = kit.serviceValues(OCR_SERVICE, ServiceTarget.Global)
            val status: ConfigState = kit.serviceStatus(OCR_SERVICE, ServiceTarget.Global)
            // The accounts field is the first leaf whose path is exactly the single element
            // accounts; a field named accounts deeper in the tree does not match.
            val accountsNode = form?.let { FormTreeUtils.collectLeaves(it.entry) as List<FieldNode> }
                ?.firstOrNull { it.path == listOf("accounts") }
            val list = OcrEngineConfigs.parseConfig(values)
            val accounts = if (form != null && accountsNode != null) {
                val root = form.entry
                val decoded = SchemaValidator.buildNode(
                    root,
                    JsonParser.parseString(if (values.isBlank()) "{}" else values)
                ) as FormFields
                // position of the accounts node among the root's children
                val index = ((root.kind as ObjectType).children as List<FieldNode>).indexOfFirst { it.path == accountsNode.path }
                // decoded.values line up by position with the root's child nodes, so the node's
                // index picks out its value.
                val accountValues = decoded.values[index] as ArrayValue
                // When the active account is not an Account2, activeName is null and no row
                // gets the in-use label.
                val activeName = (list.target as? Account2)?.accountId
                (FormTreeUtils.buildEntryRows(
                    accountsNode,
                    accountValues,
                    SchemaValidator.groupByPath(FormFieldFactory.problemsForPart("service", status.problems)),
                    accountsNode.path,
                    null,
                    false
                ) as List<ListEntryRow>).map { row ->
                    // every account row can be deleted; the one in use is labelled
                    ListEntryRow(
                        row.index,
                        row.key,
                        row.label,
                        row.subtitle,
                        false,
                        row.hasIssue,
                        listOf(EntryAction.DELETE),
                        if (row.key == activeName) {
                            // For example, with activeName a1 and rows keyed a1 and b2, only the
                            // a1 row gets this label.
                            LabelItem(R.string.ocr_account_in_use, emptyList<Any>())
                        } else {
                            null
                        },
                    )
                }
            } else {
                // Without a form or an accounts field the screen gets no account rows.
                emptyList()
            }
            val vendors = OcrEngineConfigs.parseAccountsMap(form) as Map<String, String>
            // A successful load replaces every field, clearing any earlier failure and taking
            // ready from the service status.
            state.value = OcrUiState(
                loading = false,
                failure = null,
                form = form,
                schemaField = accountsNode,
                values = values,
                view = list,
                vendors = vendors,
                accounts = accounts,
                ready = status.ready,
                notice = notice,
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown so a cancelled load ends the coroutine instead of showing a
            // failure.
            throw error
        } catch (error: Exception) {
            Log.e("OcrServiceVM", "the text recognition settings did not load", error)
            // update keeps the last loaded form, values and rows, so a failed reload still shows
            // the earlier data next to the failure.
            state.update {
                it.copy(
                    loading = false,
                    failure = ErrorMapper.describeFailure(error, null).first,
                )
            }
        }
    }

    companion object {
        const val OCR_SERVICE = "ocr"

        /**
         * Saves [config] as the service's values, then reloads the settings from the service, so
         * the screen shows what the service now holds. A refused or failed save is logged; the
         * reload still runs.
         */
        @JvmStatic
        fun startLoad(viewModel: OcrServiceViewModel, config: JsonObject) {
            viewModel.viewModelScope.launch {
                try {
                    // The config goes to the service as a JSON string with an empty extra map; a
                    // non-empty result means the service refused it.
                    val problems = viewModel.kitProvider.ensureKit()
                        .serviceSave(OCR_SERVICE, ServiceTarget.Global, config.toString(), emptyMap())
                    if (problems.isNotEmpty()) {
                        Log.e("OcrServiceVM", "the text recognition settings were refused: $problems")
                    }
                } catch (error: CancellationException) {
                    // A cancelled save skips the reload.
                    throw error
                } catch (error: Exception) {
                    Log.e("OcrServiceVM", "the text recognition settings did not save", error)
                }
                viewModel.loadOcrSettings(null)
            }
        }
    }
}
