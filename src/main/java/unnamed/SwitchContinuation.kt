package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.bean.PromptType
import app.welrizo.v1.core.CloudAuthManager

// Maps each received value according to caseIndex and passes the result on to next.
class SwitchContinuation(
    val next: SuspendFunction,
    val caseIndex: Byte,
) : SuspendFunction {
    /**
     * This form ignores viewModel and always selects case 3, the local network status row.
     */
    constructor(next: SuspendFunction, viewModel: MonitorStatusViewModel) : this(
        next,
        3,
    )

    override suspend fun perform(value: Any?) {
        // Each case casts value to the type it expects, so a value of another type throws
        // ClassCastException instead of being skipped.
        when (caseIndex.toInt()) {
            0 ->
                if ((value as Item) is TextChangedEvent) {
                    next.perform(value)
                }

            1 -> {
                val prefs = value as PreferencesStore
                // A missing key counts as enabled, so every quick-input flag defaults to true on a
                // fresh store.
                val aliasEnabled = prefs[TextValue2("enableQuickInputAlias")] ?: true
                next.perform(
                    QuickInputFlags(
                        aliasEnabled = aliasEnabled,
                        windowEnabled = prefs[TextValue2("enableQuickInputWindow")] ?: true,
                        quickBarEnabled = prefs[TextValue2("enableQuickInputQuickBar")] ?: true,
                        doubleTapEnabled = prefs[TextValue2("enableQuickInputDoubleTap")] ?: true,
                    ),
                )
            }

            2 -> {
                value as Unit
                next.perform(CloudAuthManager.currentServiceType() != null)
            }

            3 -> {
                // Any state other than MissingRecovery emits null, so downstream receives no row
                // rather than a stale error row.
                next.perform(
                    when (value as ClipboardState) {
                        is MissingRecovery ->
                            ServiceStatusRow(
                                id = RowId.LOCAL_NETWORK,
                                iconRes = R.drawable.icon_data_type_sync_nearby,
                                titleRes = R.string.local_network_permission_title,
                                status = ConfigStatus.ERROR,
                                statusTextRes = R.string.status_unauthorized,
                                actionable = true,
                                promptType = PromptType.LOCAL_NETWORK_PERMISSION_REQUIRED,
                            )

                        else -> null
                    },
                )
            }

            4 ->
                next.perform(
                    WindowFilters.hasRecommendedTier(value as List<ShizukuSurface?>),
                )

            5 -> {
                (value as Number).toLong()
                next.perform(ShizukuPermissionChecker.hasShizukuPermission())
            }

            else -> {
                // Covers every caseIndex outside 0 to 5, including negative bytes.
                value as Unit
                next.perform(CloudAuthManager.currentServiceType())
            }
        }
    }
}
