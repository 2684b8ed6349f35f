package unnamed

import android.view.View
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.KeyedEntryActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders the keyed entry screen's flows; [kind] names the flow.
 * 0: the label of the chosen union variant, shown on the change button (its own label while none).
 * 1: the choices and the screen state; the change button shows once a draft is loaded and there
 * are variants to choose from.
 */
class EntryStateCollector(private val activity: KeyedEntryActivity, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val button = activity.getBinding().primaryButton
        when (kind) {
            0 -> button.text = value as String? ?: activity.getString(R.string.form_entry_change)
            else -> {
                val pair = value as Pair2
                val items = pair.first as List<*>
                val state = pair.second as UiState
                button.visibility = if (state.draft != null && items.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
