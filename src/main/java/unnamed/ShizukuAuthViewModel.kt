package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType

/**
 * View model of the Shizuku setup screen (ShizukuAuthActivity): the step rows, the title and
 * whether the Grant and Verify buttons show. The screen posts to the mutable fields.
 */
class ShizukuAuthViewModel : BaseViewModel() {
    val mutableSettings = MutableLiveData<List<SettingItem>>()
    val settings: LiveData<List<SettingItem>> get() = mutableSettings

    val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> get() = mutableTitle

    val mutableSetupVisible = MutableLiveData<Boolean>()
    val setupVisible: LiveData<Boolean> get() = mutableSetupVisible

    val mutableNextStepVisible = MutableLiveData<Boolean>()
    val nextStepVisible: LiveData<Boolean> get() = mutableNextStepVisible

    /** Adds to [list] the row of [type]; the screen updates its status as the steps are done. */
    fun addSetting(
        list: MutableList<SettingItem>,
        type: SettingType,
        title: String,
        iconRes: Int = 0,
        description: String? = null,
        subtitle: String? = null,
        status: SettingStatus = SettingStatus.NONE,
    ) {
        list.add(SettingItem(type = type, iconRes = iconRes, title = title, subtitle = subtitle, description = description, status = status))
    }

    /**
     * The first steps of a Shizuku setup: install Shizuku and start its service. [withNote] adds
     * the note on what Shizuku is granted for (the READ_LOGS routes).
     */
    fun loadSetupSteps(context: Context, withNote: Boolean) {
        val steps = ArrayList<SettingItem>()
        addSetting(steps, SettingType.Title.INSTANCE, context.getString(R.string.grant_permissions))
        addSetting(
            steps,
            SettingType.AuthByShizukuSetting.InstallShizuku.INSTANCE,
            context.getString(R.string.authorize_via_shizuku_step1),
            R.drawable.icon_step_one,
            context.getString(R.string.authorize_via_shizuku_step1_message),
            null,
            SettingStatus.ERROR,
        )
        addSetting(
            steps,
            SettingType.AuthByShizukuSetting.ActiveShizuku.INSTANCE,
            context.getString(R.string.authorize_via_shizuku_step2),
            R.drawable.icon_step_two,
            context.getString(R.string.authorize_via_shizuku_step2_message),
            null,
            SettingStatus.ERROR,
        )
        if (withNote) {
            addSetting(
                steps,
                SettingType.Note.INSTANCE,
                context.getString(R.string.notes),
                R.drawable.icon_setting_notes,
                context.getString(R.string.authorize_via_shizuku_note2),
                null,
                SettingStatus.NONE,
            )
        }
        steps.last().isLast = true
        mutableSettings.value = steps
    }

    /** The step of a Shizuku user-service setup: this app allowed in Shizuku. */
    fun loadUserServiceSteps(context: Context) {
        val steps = ArrayList<SettingItem>()
        addSetting(steps, SettingType.Title.INSTANCE, context.getString(R.string.grant_permissions))
        addSetting(
            steps,
            SettingType.AuthByShizukuSetting.GrantShizukuPermissionToApp.INSTANCE,
            context.getString(R.string.authorize_via_shizuku_step3),
            R.drawable.icon_step_one,
            context.getString(R.string.authorize_via_shizuku_step3_message),
            null,
            SettingStatus.ERROR,
        )
        steps.last().isLast = true
        mutableSettings.value = steps
    }
}
