package unnamed

import android.widget.TextView
import app.welrizo.v1.R
import app.welrizo.v1.ui.form.PluginFormViews
import app.welrizo.v1.ui.settings.OcrServiceActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The text recognition ("ocr") service screen's start: kind 1 draws the page from every state the
 * view model holds and loads the settings once.
 */
class OcrStartCoroutine private constructor(
    private val kind: Byte,
    private val activity: OcrServiceActivity,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use: the activity, the continuation slot (always null), then the
    // kind that picks the body below.
    constructor(activity: OcrServiceActivity, continuation: Continuation<*>?, kind: Byte) :
        this(kind, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> loadAndRender(scope)
            else -> throw IllegalStateException("OcrStartCoroutine kind $kind has no body")
        }
    }

    private suspend fun loadAndRender(scope: CoroutineScope) {
        val viewModel = activity.viewModel as OcrServiceViewModel
        // The page follows the state from the start, so the loading line shows while the settings
        // load.
        scope.launch { viewModel.uiState.collect { render(it) } }
        viewModel.loadOcrSettings(null)
    }

    /** Every state rebuilds the page from scratch. */
    private fun render(state: OcrUiState) {
        val box = activity.getContentBox()
        box.removeAllViews()
        // While loading, or after a failure, the page holds one line of text.
        if (state.loading || state.failure != null) {
            val stateView = TextView(activity)
            stateView.text = state.failure?.resolve(activity) ?: activity.getString(R.string.loading)
            ToneStyles.applyTextStyle(stateView, TextStyle.BODY)
            stateView.setTextColor(activity.getColor(R.color.setting_message))
            stateView.setPadding(DensityUtil.dpToPx(20), DensityUtil.dpToPx(16), DensityUtil.dpToPx(20), 0)
            stateView.tag = "ocr-state"
            box.addView(stateView)
            return
        }
        state.notice?.let { box.addView(SettingViews.createDescriptionView(activity, it.resolve(activity))) }
        val config = state.view
        if (config != null) {
            // The engine in use and the recognition languages, each opening its own picker.
            box.addView(
                SettingViews.createSettingItem(
                    0, OcrEngineTask(activity, state, 0.toByte()), OcrEngineConfigs.toEngineLabel(config),
                    activity, activity.getString(R.string.ocr_page_engine), "ocr-engine", false,
                )
            )
            val languageNames = OcrSettingsHandler(activity, 2.toByte())
            val languages = (config.extra as List<*>).joinToString(", ") { languageNames.invoke(it) as String }
            box.addView(
                SettingViews.createSettingItem(
                    0, OcrEngineTask(activity, state, 1.toByte()), OptionValue(languages),
                    activity, activity.getString(R.string.ocr_page_languages), "ocr-languages", false,
                )
            )
        }
        val accountsField = state.schemaField ?: return
        box.addView(activity.createSectionHeader(accountsField.title))
        val accounts = state.view?.state as? List<*> ?: emptyList<Any>()
        for (row in state.accounts) {
            // A row's key is its account id; a click opens that account's entry screen.
            val account = accounts.filterIsInstance<AccountEntry>().firstOrNull { it.accountId == row.key }
                ?: AccountEntry(row.key, row.label, "")
            val severity = if (row.hasIssue) Severity.ATTENTION else Severity.QUIET
            box.addView(
                PluginFormViews.createSettingRow(
                    activity, row.label, row.subtitle, row.badge, severity,
                    "ocr-account:" + row.key, UiActionTask(activity, account, 29.toByte()),
                )
            )
        }
        box.addView(
            SettingViews.createSettingHeader(
                activity, activity.getString(R.string.ocr_page_add_account), "ocr-add-account",
                TaskDispatcher(activity, 13.toByte()),
            )
        )
    }
}
