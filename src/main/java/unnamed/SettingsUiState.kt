package unnamed

import java.io.Serializable

/** The settings screen's saved state: the Pro row's subtitle and its status mark. */
data class SettingsUiState(
    @JvmField val subtitle: String,
    @JvmField val status: SettingStatus,
) : Serializable
