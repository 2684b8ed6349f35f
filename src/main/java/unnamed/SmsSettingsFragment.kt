/*
 * Builds and runs the SMS source settings screen. It shows rows for enabling the source, the quick
 * input code behavior, the notification and SMS permissions, and the SMS filter rules. Each resume
 * calls reloadSettings, which launches SmsSettingsLoadTask, while buildSmsItems and
 * addFilterRuleItems put the rows together in a fixed order. Taps on rows reach onSettingClicked,
 * which opens popup menus or permission requests, and toggle changes reach updateSetting.
 * handleItemsUpdated reacts to numbered callbacks by requesting a permission or reloading. The
 * filter data shown comes from snapshots of the manager that getSmsFilterManager returns.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import app.welrizo.sdk.ClipFilterAction
import app.welrizo.sdk.ClipFilterManager
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions

class SmsSettingsFragment : SourceSettingsFragment() {

    private val source = SettingType.SourceFrom.Sms.INSTANCE
    /**
     * Used as the key when updateSmsEnabled saves the enabled flag.
     */
    private val sourceName = source.name
    /**
     * Registered while the fragment is being constructed, because AndroidX requires result
     * launchers to be registered before the fragment is created; a later call throws
     * IllegalStateException.
     */
    @JvmField
    val actionLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(
        ResultParser(5),
        MultiActionHandler(this, 21) as ActivityResultCallback<Any?>
    )

    companion object {
        @JvmField
        val POSITION_FIRST = 0

        // Looks up the manager registered for DisplayMode.SMS_FILTER and returns the
        // ClipFilterManager wrapped inside a ClipFilterManager2. It fails with
        // IllegalStateException when nothing is registered yet or when the entry is a
        // QuickInputManager2, so every caller depends on the managers map being filled beforehand.
        @JvmStatic
        fun getSmsFilterManager(): ClipFilterManager {
            val mode = DisplayMode.SMS_FILTER
            val manager = FeatureRuleManager.managers[mode]
                ?: error("Manager not initialized for $mode")
            return when (manager) {
                is ClipFilterManager2 -> manager.delegate
                is QuickInputManager2 -> error("QUICK_INPUT_WINDOW uses QuickInputWindowManager, use getQuickInputWindowManager instead")
                else -> throw NoWhenBranchMatchedException()
            }
        }

    }

    /**
     * Rebuilds the list on every resume, so the rows show state that may have changed while the
     * fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        reloadSettings()
    }

    override fun reloadSettings() {
        lifecycleScope.launch(block = SmsSettingsLoadTask(this, null))
    }

    /**
     * Only the enable toggle is handled; a change reported for any other row type is ignored.
     */
    override suspend fun updateSetting(item: SettingItem, enabled: Boolean) {
        val action = item.type
        if (action == SettingType.SourceSetting.Enable.INSTANCE) {
            updateSmsEnabled(enabled)
        }
    }

    override fun onSettingClicked(item: SettingItem, view: View) {
        val action = item.type
        when (action) {
            // Permission rows act only while their item is unchecked; tapping a checked permission
            // row does nothing.
            SettingType.Permission.Sms.INSTANCE -> {
                if (!item.checked) {
                    lifecycleScope.launch(block = MultiTaskCoroutine(this, null, null, 0) as suspend CoroutineScope.() -> Unit)
                }
            }

            SettingType.Permission.Notification.INSTANCE -> {
                if (!item.checked) {
                    launchSourceUpdate()
                }
            }

            SettingType.SourceSetting.SmsFilterDefaultBehavior.INSTANCE -> {
                // The popup is anchored to the subtitle if the row has one, otherwise to the
                // description, otherwise to the whole row; the other centered popups use the same
                // fallback.
                val anchor = view.findViewById<View>(R.id.tv_sub_title)
                    ?: view.findViewById<View>(R.id.tv_desc) ?: view
                val configParams = PopupMenu(view.context, anchor, Gravity.CENTER_HORIZONTAL)
                val actions = listOf(ClipFilterAction.KEEP, ClipFilterAction.DROP)
                // The snapshot of the default action is read on the IO dispatcher.
                // FilterActionsBinder then runs on the main dispatcher, because views such as the
                // PopupMenu must only be touched from the UI thread. It receives the KEEP and DROP
                // choices, the popup, the current default and the row.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { withContext(Dispatchers.Main, FilterActionsBinder(actions, configParams, this@SmsSettingsFragment, getSmsFilterManager().snapshot().defaultAction, item, null) as suspend CoroutineScope.() -> Unit) }
                )
            }

            SettingType.SourceSetting.SmsQuickInputCodeBehavior.INSTANCE -> {
                val anchor = view.findViewById<View>(R.id.tv_sub_title)
                    ?: view.findViewById<View>(R.id.tv_desc) ?: view
                val configParams = PopupMenu(view.context, anchor, Gravity.CENTER_HORIZONTAL)
                lifecycleScope.launch(block = { loadRuleMenu(item, this@SmsSettingsFragment, configParams) })
            }

            SettingType.SourceSetting.SmsFilterAddRule.INSTANCE -> {
                val anchor = view.findViewById<View>(R.id.iv_icon)
                    ?: view.findViewById<View>(R.id.tv_title) ?: view
                // Aligns the menu with the row's trailing edge.
                val configParams = PopupMenu(view.context, anchor, Gravity.END)
                val options = configParams.menu
                // Both entries use id 0, so only the listener's second argument tells the choices
                // apart: 0 for the built-in captcha rule and 1 for a regex rule.
                options.add(0, 0, 0, getString(R.string.clip_filter_builtin_captcha))
                    .setOnMenuItemClickListener(SmsFilterMenuClickListener(this, 0))
                options.add(0, 0, 0, getString(R.string.clip_filter_regex))
                    .setOnMenuItemClickListener(SmsFilterMenuClickListener(this, 1))
                configParams.show()
            }

            SettingType.SourceSetting.SmsFilterRuleItem.INSTANCE -> {
                val anchor = view.findViewById<View>(R.id.tv_sub_title)
                    ?: view.findViewById<View>(R.id.tv_desc) ?: view
                val configParams = PopupMenu(view.context, anchor, Gravity.CENTER_HORIZONTAL)
                lifecycleScope.launch(Dispatchers.IO, block = { loadRule(item, this@SmsSettingsFragment, configParams) })
            }

            else -> {}
        }
    }

    /**
     * Action 0 starts SmsPermissionCoroutine on the IO dispatcher, but only while the fragment has
     * a context. Action 1 reloads the list, and other codes are ignored.
     */
    override fun handleItemsUpdated(action: Int, data: List<String>) {
        when (action) {
            0 -> {
                val context = context ?: return
                lifecycleScope.launch(Dispatchers.IO, block = SmsPermissionCoroutine(this, context, null) as suspend CoroutineScope.() -> Unit)
            }

            1 -> {
                reloadSettings()
            }

            else -> {}
        }
    }

    /**
     * Adds the filter section in order: a header row, then ClipFilterSummaryJob with the current
     * rules snapshot, then the add-rule row, then DefaultFilterRuleSeeder with the label of the
     * current default action. Each withContext suspends until its job finishes, so whatever a job
     * adds to the list comes before the rows added after it.
     */
    suspend fun addFilterRuleItems(list: MutableList<SettingItem>) {
        list.add(
            SettingItem(
                type = SettingType.TitleWithIconAndDesc.INSTANCE,
                title = getString(R.string.clip_filter_rule),
                description = getString(R.string.clip_filter_rule_message_1)
            )
        )
        withContext(Dispatchers.IO, ClipFilterSummaryJob(getSmsFilterManager().snapshot().rules, this, list, null) as suspend CoroutineScope.() -> Unit)
        list.add(
            SettingItem(
                type = SettingType.SourceSetting.SmsFilterAddRule.INSTANCE,
                iconRes = R.drawable.icon_devices_add,
                title = getString(R.string.clip_filter_rule_list)
            )
        )
        withContext(Dispatchers.IO, DefaultFilterRuleSeeder(list, this, getString(ClipFilterMapper.filterActionLabel(getSmsFilterManager().snapshot().defaultAction)), null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Builds the rows in display order: the SMS title, the enable toggle, the code behavior row,
     * the permissions title, the notification and SMS permission rows, then the filter section.
     * The enabled flag and the code behavior come from the caller, while the permission states are
     * checked again on every call.
     */
    suspend fun buildSmsItems(
        context: Context,
        enabled: Boolean,
        codeBehavior: CodeKind
    ): List<SettingItem> {
        return buildList {
            val builder = this

            // Title
            addTitleSetting(this@SmsSettingsFragment, builder, getString(R.string.sms))
            // Enable Setting
            addSetting(
                builder,
                SettingType.SourceSetting.Enable.INSTANCE,
                getString(R.string.enable_this_source),
                R.drawable.icon_setting_enable_source,
                enabled,
                getString(R.string.enable_sms_source_message)
            )

            // QuickInput Behavior Setting
            builder.add(
                SettingItem(
                    type = SettingType.SourceSetting.SmsQuickInputCodeBehavior.INSTANCE,
                    iconRes = R.drawable.icon_copy_code,
                    title = getString(R.string.sms_quick_input_code_behavior),
                    subtitle = getString(ClipFilterMapper.codeBehaviorLabel(codeBehavior)),
                    description = getString(R.string.sms_quick_input_code_behavior_message),
                    showArrow = true
                )
            )
            val permissionTitle = getString(R.string.permissions_needed)

            // Add "permissions needed" title
            addTitleSetting(this@SmsSettingsFragment, builder, permissionTitle)

            // Check Permissions
            val notificationPermissions = BackgroundAccessChecker.hasNotificationPermission(context)
            // Add Notification Settings
            addPermissionSetting(
                builder,
                SettingType.Permission.Notification.INSTANCE,
                getString(R.string.notification),
                notificationPermissions,
                PermissionStatusFormatter.format(context, notificationPermissions)
            )

            // EasyPermissions returns true only when both RECEIVE_SMS and READ_SMS are granted;
            // holding just one of them counts as not granted.
            val smsPermissions = EasyPermissions.hasPermissions(
                requireContext(),
                *arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
            )
            // Add SMS Settings
            addPermissionSetting(
                builder,
                SettingType.Permission.Sms.INSTANCE,
                getString(R.string.sms),
                smsPermissions,
                PermissionStatusFormatter.format(context, smsPermissions)
            )

            // Sets isLast on the SMS permission row, which is the last row added before the filter
            // section is appended.
            builder.last().isLast = true
            addFilterRuleItems(builder)
        }
    }

    /**
     * Fills the rule row's popup: enable or disable (the opposite of the rule's state), edit and
     * delete (after a confirmation), then shows it.
     */
    fun applyRuleState(popup: PopupMenu, name: String, disabled: Boolean, hasBuiltin: Boolean) {
        val menu = popup.menu
        menu.add(0, 0, 0, getString(if (disabled) R.string.enable else R.string.disable))
            .setOnMenuItemClickListener {
                lifecycleScope.launch(Dispatchers.IO) { SmsRuleTask(0, this@SmsSettingsFragment, name, disabled).execute() }
                true
            }
        menu.add(0, 0, 0, getString(R.string.edit))
            .setOnMenuItemClickListener {
                // The edit task receives hasBuiltin in place of the disabled flag.
                lifecycleScope.launch(Dispatchers.IO) { SmsRuleTask(1, this@SmsSettingsFragment, name, hasBuiltin).execute() }
                true
            }
        menu.add(0, 0, 0, getString(R.string.delete))
            .setOnMenuItemClickListener {
                // Only the positive button reaches DialogClickListener with the rule name; Cancel
                // just dismisses the dialog.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.clip_filter_rule_delete_confirm)
                    .setPositiveButton(R.string.delete, DialogClickListener(this, name, 20))
                    .setNegativeButton(R.string.cancel, null)
                    .show()
                true
            }
        popup.show()
    }

    /**
     * Enabling is saved only after both permission checks pass. If notification permission is
     * missing, it requests it, turns the source toggle back off and returns. If the SMS
     * permissions are missing, it runs MultiTaskCoroutine on the main dispatcher and returns
     * without saving. Disabling skips both checks, and a detached fragment with a null context
     * does nothing.
     */
    suspend fun updateSmsEnabled(enabled: Boolean) {
        val context = context ?: return

        if (enabled) {
            // Check Notification permission
            if (!BackgroundAccessChecker.hasNotificationPermission(context)) {
                BackgroundAccessChecker.requestNotificationPermission(context)
                setSourceEnabled(settingAdapter, false)
                return
            }

            // Check SMS permissions
            if (!EasyPermissions.hasPermissions(
                    context,
                    *arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
                )
            ) {
                withContext(Dispatchers.Main, MultiTaskCoroutine(this@SmsSettingsFragment, context, null, 0) as suspend CoroutineScope.() -> Unit)
                return
            }
        }

        val dataStore = ContextProvider.getDataStore(context)
        QuickInputSettings.setSourceEnabledByName(dataStore, sourceName, enabled)
        syncSourceToggleState()
    }
}
