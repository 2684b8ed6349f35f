package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.welrizo.v1.bean.SettingType

/**
 * View model of a settings list screen: the rows it shows.
 */
class SettingViewModel : BaseViewModel() {
    val settingList = MutableLiveData<List<SettingItem>>()

    val state: LiveData<List<SettingItem>>
        get() = settingList

    /** Adds to [list] the row of [type] with [title], its icon and the text that explains it. */
    fun addSettingItem(
        list: MutableList<SettingItem>,
        type: SettingType,
        title: String,
        iconRes: Int = 0,
        dialogMessage: String? = null,
    ) {
        list.add(SettingItem(type = type, iconRes = iconRes, title = title, description = dialogMessage))
    }
}
