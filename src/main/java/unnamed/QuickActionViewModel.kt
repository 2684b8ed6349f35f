package unnamed

import androidx.lifecycle.viewModelScope
import app.welrizo.v1.ui.settings.QuickActionActivity
import kotlinx.coroutines.launch

/** The quick action settings screen: its rows, and the quick panel switch. */
class QuickActionViewModel : BaseViewModel() {
    @JvmField
    val settingsData = ObservableData<List<SettingItem>>()

    fun setQuickPanelEnabled(activity: QuickActionActivity, enabled: Boolean) {
        viewModelScope.launch {
            QuickActionPreferenceSuspend.setShowPreview(activity, enabled)
        }
    }
}
