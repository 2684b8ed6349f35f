/*
 * Acts as a flow collector that filters or maps each value by a fixed caseIndex and forwards the
 * result to next. emit just delegates to perform, so both entry points take the same path. Each
 * case casts the value to the type it expects, so a mismatched value throws ClassCastException.
 */
package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.bean.PromptType
import app.welrizo.v1.core.CloudAuthManager
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Maps each received value according to caseIndex and passes the result on to next.
class SwitchContinuation(
    val next: FlowCollector<Any?>,
    val caseIndex: Byte,
) : SuspendFunction, FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        perform(value)
    }

    override suspend fun perform(value: Any?) {
        when (caseIndex.toInt()) {
            // Case 0 is a filter: only TextChangedEvent items pass, and all others are dropped.
            0 ->
                if ((value as Item) is TextChangedEvent) {
                    next.emit(value)
                }

            1 -> {
                val prefs = value as Preferences
                // Each quick input flag defaults to true when its preference key is unset.
                val aliasEnabled = prefs[PluginKey<Boolean>("enableQuickInputAlias")] ?: true
                next.emit(
                    QuickInputFlags(
                        aliasEnabled = aliasEnabled,
                        windowEnabled = prefs[PluginKey<Boolean>("enableQuickInputWindow")] ?: true,
                        quickBarEnabled = prefs[PluginKey<Boolean>("enableQuickInputQuickBar")] ?: true,
                        doubleTapEnabled = prefs[PluginKey<Boolean>("enableQuickInputDoubleTap")] ?: true,
                    ),
                )
            }

            2 -> {
                value as Unit
                // The Unit value acts only as a trigger; the emitted Boolean reflects whether any
                // cloud service type is currently set.
                next.emit(CloudAuthManager.currentServiceType() != null)
            }

            3 -> {
                // Emits an error row for MissingRecovery and null for any other state, so
                // downstream always receives a value.
                next.emit(
                    when (value as ClipboardState) {
                        is MissingRecovery ->
                            ServiceStatusRow(
                                RowId.LOCAL_NETWORK,
                                R.drawable.icon_data_type_sync_nearby,
                                R.string.local_network_permission_title,
                                null,
                                RowStatus.ERROR,
                                R.string.status_unauthorized,
                                true,
                                PromptType.LOCAL_NETWORK_PERMISSION_REQUIRED,
                                16,
                            )

                        else -> null
                    },
                )
            }

            4 ->
                next.emit(
                    WindowFilters.hasRecommendedTier(value as List<*>),
                )

            5 -> {
                (value as Number).toLong()
                // The numeric value only triggers a fresh read of the Shizuku permission.
                next.emit(ShizukuPermissionChecker.hasShizukuPermission())
            }

            else -> {
                value as Unit
                // Any caseIndex outside 0 to 5 emits the current service type itself, which may be
                // null.
                next.emit(CloudAuthManager.currentServiceType())
            }
        }
    }
}
