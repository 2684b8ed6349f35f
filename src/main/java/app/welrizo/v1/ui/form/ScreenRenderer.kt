package app.welrizo.v1.ui.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.AiTiersActivity
import app.welrizo.v1.ui.settings.PluginDataActivity
import app.welrizo.v1.ui.settings.PluginOptionsActivity
import app.welrizo.v1.ui.settings.PluginsActivity
import app.welrizo.v1.ui.settings.ServicesActivity
import unnamed.AiModelChoices
import unnamed.AiTierState
import unnamed.AiTierTask
import unnamed.AiTiersViewModel
import unnamed.ChoiceRemovalFunction
import unnamed.DependencyProvider
import unnamed.LabelItem
import unnamed.PluginDataUiState
import unnamed.Program
import unnamed.UsageRowUi
import unnamed.StatusUiState
import unnamed.TaggedAction
import unnamed.HostStatus
import unnamed.PluginsUiState
import unnamed.PluginDialogFactory
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PluginOptionsState

/**
 * Renders a screen's form state into its views; [kind] names the screen.
 * 3: the AI tiers screen. 5: the plugin data screen. 7: the plugin options screen. 9: the plugins screen. 10: the
 * services screen.
 */
class ScreenRenderer(private val screen: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> renderAiTiers(screen as AiTiersActivity, value as AiTierState)
            5 -> renderPluginData(screen as PluginDataActivity, value as PluginDataUiState)
            7 -> renderPluginOptions(screen as PluginOptionsActivity, value as PluginOptionsState)
            9 -> renderPlugins(screen as PluginsActivity, value as PluginsUiState)
            10 -> renderServices(screen as ServicesActivity, value as StatusUiState)
        }
    }

    // The AI tiers screen shows one line while loading or after a failed load; with the choices, a
    // row per model of the tier (a tap picks another model for its place, the remove row drops it)
    // and the row that picks a model for a new place.
    @Suppress("UNCHECKED_CAST")
    private fun renderAiTiers(activity: AiTiersActivity, state: AiTierState) {
        val box = activity.binding.container
        box.removeAllViews()
        val rows = LinearLayout(activity)
        rows.orientation = LinearLayout.VERTICAL
        fun addRow(text: CharSequence, tag: String, onClick: () -> Unit) {
            val row = TextView(activity)
            row.text = text
            row.tag = tag
            row.setOnClickListener { onClick() }
            rows.addView(row, AiTiersActivity.createItemParams())
        }
        val ai = state.ai
        if (state.loading || state.loadError != null || ai == null) {
            rows.addView(activity.createHeaderView(state.loadError ?: LabelItem(R.string.loading), "ai-tiers-state"))
        } else {
            unnamed.getTierChoices(ai, activity.tier).forEachIndexed { index, choice ->
                addRow(AiModelChoices.displayName(state.choices, choice), "ai-model:$index") { activity.showModelPicker(state, index) }
                addRow(activity.getString(R.string.ai_tiers_remove), "ai-model-remove:$index") {
                    (activity.viewModel as AiTiersViewModel).updateChoices(ChoiceRemovalFunction(activity, index) as (app.welrizo.sdk.AiChoicesInfo) -> app.welrizo.sdk.AiChoicesInfo)
                }
            }
            addRow(activity.getString(R.string.ai_setup_model_title), "ai-model-add") { AiTierTask(activity, state, 0).invoke() }
        }
        box.addView(rows)
    }

    // The plugins screen lists the host's rows once it has loaded; the approval, an install link's
    // registry notice and a failed operation show in the screen's dialogs while the state holds
    // them (updateDialog keeps a shown one and closes it once the state drops it).
    @Suppress("UNCHECKED_CAST")
    private fun renderPlugins(activity: PluginsActivity, state: PluginsUiState) {
        activity.views.recyclerView.visibility = if (state.host == HostStatus.READY) View.VISIBLE else View.GONE
        (activity.adapter as unnamed.ItemListAdapter<Any?>).submitList(state.rows as List<Any?>)
        activity.approvalDialog.render(state.approval)
        activity.installDialog = PluginsActivity.updateDialog(activity.installDialog, state.notice != null, PluginDialogFactory(activity, state, 2))
        activity.downgradeDialog = PluginsActivity.updateDialog(activity.downgradeDialog, state.failure != null, PluginDialogFactory(activity, state, 1))
    }

    // The plugin data screen shows one line while loading or after a failed load; with the
    // overview, the total stored, a row per plugin (name, version, its bytes and what it stores; the
    // empty text when none stores anything), the AI/OCR usage rows and the leftover line.
    private fun renderPluginData(activity: PluginDataActivity, state: PluginDataUiState) {
        val views = activity.viewBinding
        val page = state.page
        views.tvState.visibility = if (state.loading || state.failure != null) View.VISIBLE else View.GONE
        views.tvState.text = state.failure?.resolve(activity) ?: activity.getString(R.string.loading)
        views.llPlugins.removeAllViews()
        views.llUsage.removeAllViews()
        views.tvTotal.visibility = if (page != null) View.VISIBLE else View.GONE
        views.tvEmpty.visibility = if (page != null && page.programs.isEmpty()) View.VISIBLE else View.GONE
        if (page == null) {
            return
        }
        views.tvTotal.text = LabelItem(R.string.plugin_data_line_total, listOf(page.total)).resolve(activity)
        for (program in page.programs as List<Program>) {
            val row = TextView(activity)
            val stored = program.stored?.resolve(activity)
            row.text = listOfNotNull("${program.name} ${program.version}", program.bytes.resolve(activity), stored).joinToString("\n")
            row.tag = "plugin-data:" + program.id
            views.llPlugins.addView(row)
        }
        for (usage in page.usage as List<UsageRowUi>) {
            val row = TextView(activity)
            row.text = usage.label.resolve(activity) + "\n" + usage.summary.resolve(activity)
            row.tag = "plugin-usage:" + usage.service
            views.llUsage.addView(row)
        }
        page.leftover?.let {
            val row = TextView(activity)
            row.text = it.resolve(activity)
            views.llUsage.addView(row)
        }
    }

    // The services screen shows one line while loading or after a failed load, else the AI and
    // OCR cards: the AI card opens its service (or its setup while no provider is set up), the OCR
    // card the text recognition settings.
    private fun renderServices(activity: ServicesActivity, state: StatusUiState) {
        val box = activity.binding.container
        box.removeAllViews()
        val rows = LinearLayout(activity)
        rows.orientation = LinearLayout.VERTICAL
        if (state.loading || state.error != null) {
            val stateView = TextView(activity)
            stateView.text = state.error?.resolve(activity) ?: activity.getString(R.string.loading)
            stateView.tag = "services-state"
            rows.addView(stateView)
        }
        state.llm?.let {
            rows.addView(activity.addServiceRow(activity.getString(R.string.service_ai_title), it, "service-ai", TaggedAction(state, activity, 19)))
        }
        state.ocr?.let {
            rows.addView(activity.addServiceRow(activity.getString(R.string.service_ocr_title), it, "service-ocr", DependencyProvider(activity, 6)))
        }
        box.addView(rows)
    }

    // Loading shows the progress, a failed load its message and the retry button, a function
    // without options the empty text; the run/save button waits for the load to succeed.
    private fun renderPluginOptions(activity: PluginOptionsActivity, state: PluginOptionsState) {
        val views = activity.views
        val form = state.form
        val values = state.values
        val failed = state.error != null
        views.stateLayout.visibility = if (state.loading || failed) View.VISIBLE else View.GONE
        views.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE
        views.stateMessage.text = state.error?.resolve(activity)
        views.stateMessage.visibility = if (failed) View.VISIBLE else View.GONE
        views.secondaryButton.visibility = if (failed) View.VISIBLE else View.GONE
        views.emptyView.visibility = if (!state.loading && !failed && form == null) View.VISIBLE else View.GONE
        views.primaryButton.isEnabled = !state.loading && !failed
        if (form != null && values != null) {
            views.formContainer.visibility = View.VISIBLE
            views.formContainer.bind(form, values, emptyList<Any>(), state.modelPicker?.choices, null, false)
        } else {
            views.formContainer.visibility = View.GONE
        }
    }
}
