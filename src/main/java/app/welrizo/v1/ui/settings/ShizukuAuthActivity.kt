/*
 * Runs a step-by-step Shizuku authorization screen. The launching intent's "sourceType" string
 * picks the step list, title and visible bottom button, and every onResume turns install, binder
 * and permission checks into item statuses that enable or disable the grant and verify buttons.
 * Tapping a grant step opens a confirmation dialog that asks ShizukuHelper to grant READ_LOGS or
 * WRITE_SECURE_SETTINGS. For the user-service routes, verify shows a progress dialog, runs one of
 * three checks with a 30-second limit, then either saves the capture method and finishes every
 * tracked instance or offers retry and fallback. Listeners and bound grant services are released
 * in onDestroy.
 */
package app.welrizo.v1.ui.settings

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import rikka.shizuku.Shizuku
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.example.jetpackmvvm.delegate.viewbinding.ActivityViewBinding
import logging.AppLog
import unnamed.ActivityShizukuAuthBinding
import unnamed.AlertDialogBuilder
import unnamed.AlertDialogParams
import unnamed.BaseAppActivity
import unnamed.ClickThrottle
import unnamed.ClipboardMonitorStopper
import unnamed.CaptureBackend
import unnamed.ContextProvider
import unnamed.DiagnosticReports
import unnamed.GrantablePermission
import unnamed.Logger2
import unnamed.SectionDividerDecoration
import unnamed.SelfTestVerifier
import unnamed.SettingItem
import unnamed.SettingStatus
import unnamed.SettingsAdapter
import unnamed.MethodTarget
import unnamed.MonitoringPreferences
import unnamed.ShizukuAuthViewModel
import unnamed.ShizukuAuthNavigator
import unnamed.ShizukuHelper
import unnamed.ShizukuSetupRoute
import unnamed.SubscriptionConfigs
import unnamed.TargetGrantDisplay
import unnamed.ClipSync
import unnamed.ClipSyncConnected
import unnamed.ClipboardCapabilityFacts
import unnamed.DegradedState
import unnamed.DirectFailed
import unnamed.DirectReady
import unnamed.DirectUnavailable
import unnamed.DirectUpdated
import unnamed.FullFailed
import unnamed.FullUnavailable
import unnamed.SelfTestResults
import unnamed.SelfTestStatus
import unnamed.ShizukuClipboardBridge
import unnamed.ShizukuUnavailable
import unnamed.SubscriptionReady
import unnamed.awaitState

/**
 * Each instance registers itself in activeInstances in onCreate and leaves it in onDestroy. The
 * verification fields near the end of the class are reset at the start of every runVerification
 * call and are read back by showFailureDialog.
 */
class ShizukuAuthActivity :
    BaseAppActivity<ShizukuAuthViewModel>(R.layout.activity_shizuku_auth) {

    // Holds the actual adapter
    private lateinit var settingAdapter: SettingsAdapter

    /**
     * Binds to the first child of the content frame, which is the root inflated from the layout
     * passed to the base class. That layout must already be the content view when the binding is
     * first read.
     */
    private val mViewBinding: ActivityShizukuAuthBinding by ActivityViewBinding { activity: ShizukuAuthActivity ->
        ActivityShizukuAuthBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    override fun hasBackButton(): Boolean = true

    override fun getToolbar(): View = mViewBinding.mToolbar

    override fun getContentView(): View = mViewBinding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked so that finishAll, called after a successful verification or a fallback choice,
        // can close every open instance of this screen together.
        activeInstances.add(this)
    }

    override fun onDestroy() {
        try {
            // Dismissing a dialog whose window is already gone can throw, so any Throwable is
            // swallowed and the rest of teardown still runs.
            dialog?.dismiss()
        } catch (ignored: Throwable) {
        }
        dialog = null
        // The shared callback is cleared only if it still holds this instance's lambda. A newer
        // instance may already have installed its own, and replacing that would stop its
        // permission row from refreshing. The no-op lambda also drops the reference to this
        // destroyed activity.
        if (ShizukuHelper.permissionCallback === shizukuPermissionCallback) {
            ShizukuHelper.permissionCallback = {}
        }
        super.onDestroy()
        activeInstances.remove(this)

        // Unregister all Shizuku listeners.
        try {
            // Removes the same listener objects held by ShizukuHelper that initView registered. A
            // failure is logged and teardown continues.
            AppLog.d("Unregistering Shizuku listeners", "ShizukuHelper")
            Shizuku.removeRequestPermissionResultListener(ShizukuHelper.requestPermissionResultListener)
            Shizuku.removeBinderReceivedListener(ShizukuHelper.binderReceivedListener)
            Shizuku.removeBinderDeadListener(ShizukuHelper.binderDeadListener)
            AppLog.info("Shizuku listeners unregistered", "ShizukuHelper")
        } catch (e: Exception) {
            AppLog.e("Failed to unregister Shizuku listeners: " + e.message, "ShizukuHelper", e)
        }

        // Unbind the fixed permission grant services.
        try {
            AppLog.d("Unbinding fixed permission grant services", "ShizukuHelper")
            // Each service is unbound only when a bind is pending or a connection exists. The true
            // argument tells Shizuku to also remove the user service. The state fields below are
            // cleared only when no unbind call has thrown first.
            if (ShizukuHelper.readLogsBindPending || ShizukuHelper.readLogsService != null) {
                Shizuku.unbindUserService(ShizukuHelper.readLogsArgs, ShizukuHelper.readLogsConnection, true)
            }
            if (ShizukuHelper.writeSecureBindPending || ShizukuHelper.writeSecureSettingsService != null) {
                Shizuku.unbindUserService(ShizukuHelper.writeSecureArgs, ShizukuHelper.writeSecureConnection, true)
            }
            ShizukuHelper.readLogsService = null
            ShizukuHelper.writeSecureSettingsService = null
            ShizukuHelper.readLogsBindPending = false
            ShizukuHelper.writeSecureBindPending = false
            AppLog.info("Fixed permission grant services unbound", "ShizukuHelper")
        } catch (e: Exception) {
            // Only the exception's class name is logged, and no throwable is attached.
            AppLog.e(
                "Failed to unbind fixed permission grant service: " + e.javaClass.simpleName,
                "ShizukuHelper",
                null
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Initialize the Adapter
        settingAdapter = SettingsAdapter().apply {
            // Every row click lands here. showGrantDialog returns early for any type other than
            // the two grant-permission steps, so clicks on titles, notes and other steps do
            // nothing.
            onItemClick = { showGrantDialog((it as SettingItem).type) }
        }

        // Setup RecyclerView
        with(mViewBinding.recyclerView) {
            Logger2.setupList(this)
            // Set the adapter
            adapter = settingAdapter

            addItemDecoration(SectionDividerDecoration(this@ShizukuAuthActivity))
        }

        // Close finishes only this instance, unlike finishAll.
        ClickThrottle.setOnClickListener(mViewBinding.btnClose, 500L) {
            finish()
        }

        ClickThrottle.setOnClickListener(mViewBinding.btnGrant, 500L) {
            // What gets granted depends on sourceType, not on the row list. For source types other
            // than the two next-step screens, this click does nothing.
            grantPendingPermission()
        }

        ClickThrottle.setOnClickListener(mViewBinding.btnVerify, 500L) {
            // runVerification suspends while it waits, so it runs in lifecycleScope and is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch {
                runVerification()
            }
        }

        // Lets ShizukuHelper refresh the Shizuku-permission row when a permission result arrives.
        // onDestroy undoes this only if the callback is still this instance's own.
        ShizukuHelper.permissionCallback = shizukuPermissionCallback

        viewModel.settings.observe(this) { settingAdapter.submitItems(it) }
        viewModel.title.observe(this) { setTitle(it) }
        viewModel.setupVisible.observe(this) { mViewBinding.btnGrant.isVisible = it }
        viewModel.nextStepVisible.observe(this) { mViewBinding.btnVerify.isVisible = it }
        // This second title observer re-evaluates the button enabled state whenever a title is
        // published. Each branch below publishes its title after setting or loading its steps.
        viewModel.title.observe(this) { refreshButtonsEnabled() }

        // Without the extra, initView stops here: no steps, no route, no listeners, and sourceType
        // stays null.
        val sourceTypeString = intent.getStringExtra("sourceType") ?: return
        sourceType = sourceTypeString
        val requestedRoute = intent.getStringExtra("shizuku_setup_route")
        // The name "DirectFullUserService" is mapped onto DirectExtendedUserService. Any other
        // name is matched exactly against the enum entry names. A missing or unknown name falls
        // back to fromSourceType. Example: a null extra gives fromSourceType(sourceTypeString).
        val route = if (requestedRoute != "DirectFullUserService") {
            ShizukuSetupRoute.entries.firstOrNull { it.name == requestedRoute }
        } else {
            ShizukuSetupRoute.DirectExtendedUserService
        }
        setupRoute = route ?: ShizukuSetupRoute.fromSourceType(sourceTypeString)

        // Build the step list and the screen title for the requested source.
        when (sourceTypeString) {
            // The flag passed to loadSetupSteps is true for AuthByShizuku, ReadLogs and
            // AuthByShizukuEnhanced, and false for WriteSecureSetting, AuthByShizukuDirect and
            // AuthByShizukuDirectExtended. All six branches show the grant button and hide verify.
            SettingType.AuthSetting.AuthByShizuku.INSTANCE.getName(), SettingType.Permission.ReadLogs.INSTANCE.getName() -> {
                viewModel.loadSetupSteps(this, true)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku))
                viewModel.mutableSetupVisible.setValue(true)
                viewModel.mutableNextStepVisible.setValue(false)
            }

            SettingType.Permission.WriteSecureSetting.INSTANCE.getName() -> {
                viewModel.loadSetupSteps(this, false)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku))
                viewModel.mutableSetupVisible.setValue(true)
                viewModel.mutableNextStepVisible.setValue(false)
            }

            // The read-logs next step builds its list here instead of in the view model: a title,
            // two grant steps that start as ERROR, and a note. It then swaps the buttons so only
            // verify is visible.
            SettingType.AuthByShizukuSetting.ShizukuAuthLogNextStep.INSTANCE.getName() -> {
                val steps = buildList<SettingItem> {
                    viewModel.addSetting(this, SettingType.Title.INSTANCE, getString(R.string.grant_permissions))
                    viewModel.addSetting(
                        this,
                        SettingType.AuthByShizukuSetting.GrantShizukuPermissionToApp.INSTANCE,
                        getString(R.string.authorize_via_shizuku_step3),
                        R.drawable.icon_step_one,
                        getString(R.string.authorize_via_shizuku_step3_message),
                        null,
                        SettingStatus.ERROR
                    )
                    viewModel.addSetting(
                        this,
                        SettingType.AuthByShizukuSetting.GrantLogPermissionToApp.INSTANCE,
                        getString(R.string.authorize_via_shizuku_step4),
                        R.drawable.icon_step_two,
                        getString(R.string.authorize_via_shizuku_step4_message),
                        null,
                        SettingStatus.ERROR
                    )
                    viewModel.addSetting(
                        this,
                        SettingType.Note.INSTANCE,
                        getString(R.string.notes),
                        R.drawable.icon_setting_notes,
                        getString(R.string.authorize_via_shizuku_note2),
                        null,
                        SettingStatus.NONE
                    )
                }
                // Flags the final row, which is the note in this list, before the list is
                // published.
                steps.last().isLast = true
                viewModel.mutableSettings.setValue(steps)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku))
                viewModel.mutableSetupVisible.setValue(false)
                viewModel.mutableNextStepVisible.setValue(true)
            }

            SettingType.AuthSetting.AuthByShizukuEnhanced.INSTANCE.getName() -> {
                viewModel.loadSetupSteps(this, true)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku_enhanced))
                viewModel.mutableSetupVisible.setValue(true)
                viewModel.mutableNextStepVisible.setValue(false)
            }

            SettingType.AuthSetting.AuthByShizukuDirect.INSTANCE.getName() -> {
                viewModel.loadSetupSteps(this, false)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku_direct))
                viewModel.mutableSetupVisible.setValue(true)
                viewModel.mutableNextStepVisible.setValue(false)
            }

            SettingType.AuthSetting.AuthByShizukuDirectExtended.INSTANCE.getName() -> {
                viewModel.loadSetupSteps(this, false)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku_direct_extended))
                viewModel.mutableSetupVisible.setValue(true)
                viewModel.mutableNextStepVisible.setValue(false)
            }

            // The three user-service next-step screens share one step loader and differ only in
            // title. Each hides the grant button and shows verify.
            SettingType.AuthByShizukuSetting.ShizukuUserServiceNextStep.INSTANCE.getName() -> {
                viewModel.loadUserServiceSteps(this)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku_enhanced))
                viewModel.mutableSetupVisible.setValue(false)
                viewModel.mutableNextStepVisible.setValue(true)
            }

            SettingType.AuthByShizukuSetting.ShizukuDirectUserServiceNextStep.INSTANCE.getName() -> {
                viewModel.loadUserServiceSteps(this)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku_direct))
                viewModel.mutableSetupVisible.setValue(false)
                viewModel.mutableNextStepVisible.setValue(true)
            }

            SettingType.AuthByShizukuSetting.ShizukuDirectExtendedUserServiceNextStep.INSTANCE.getName() -> {
                viewModel.loadUserServiceSteps(this)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku_direct_extended))
                viewModel.mutableSetupVisible.setValue(false)
                viewModel.mutableNextStepVisible.setValue(true)
            }

            // Same shape as the read-logs next step, but the second step is the
            // WRITE_SECURE_SETTINGS grant and there is no note, so that grant step becomes the
            // last row.
            SettingType.AuthByShizukuSetting.ShizukuAuthWriteSecuriteSettingNextStep.INSTANCE.getName() -> {
                val steps = buildList<SettingItem> {
                    viewModel.addSetting(this, SettingType.Title.INSTANCE, getString(R.string.grant_permissions))
                    viewModel.addSetting(
                        this,
                        SettingType.AuthByShizukuSetting.GrantShizukuPermissionToApp.INSTANCE,
                        getString(R.string.authorize_via_shizuku_step3),
                        R.drawable.icon_step_one,
                        getString(R.string.authorize_via_shizuku_step3_message),
                        null,
                        SettingStatus.ERROR
                    )
                    viewModel.addSetting(
                        this,
                        SettingType.AuthByShizukuSetting.GrantWCCPermissionToApp.INSTANCE,
                        getString(R.string.authorize_via_shizuku_step4),
                        R.drawable.icon_step_two,
                        getString(R.string.authorize_via_shizuku_step4_message),
                        null,
                        SettingStatus.ERROR
                    )
                }
                steps.last().isLast = true
                viewModel.mutableSettings.setValue(steps)
                viewModel.mutableTitle.setValue(getString(R.string.authorize_via_shizuku))
                viewModel.mutableSetupVisible.setValue(false)
                viewModel.mutableNextStepVisible.setValue(true)
            }
        }

        // These are the same eleven source types the when above handles, so listeners are
        // registered exactly when a known screen was set up. A registration failure is logged and
        // the screen stays usable.
        if (sourceTypeString == SettingType.Permission.ReadLogs.INSTANCE.getName() ||
            sourceTypeString == SettingType.AuthByShizukuSetting.ShizukuAuthLogNextStep.INSTANCE.getName() ||
            sourceTypeString == SettingType.AuthByShizukuSetting.ShizukuUserServiceNextStep.INSTANCE.getName() ||
            sourceTypeString == SettingType.AuthByShizukuSetting.ShizukuDirectUserServiceNextStep.INSTANCE.getName() ||
            sourceTypeString == SettingType.AuthByShizukuSetting.ShizukuDirectExtendedUserServiceNextStep.INSTANCE.getName() ||
            sourceTypeString == SettingType.AuthSetting.AuthByShizuku.INSTANCE.getName() ||
            sourceTypeString == SettingType.AuthSetting.AuthByShizukuEnhanced.INSTANCE.getName() ||
            sourceTypeString == SettingType.AuthSetting.AuthByShizukuDirect.INSTANCE.getName() ||
            sourceTypeString == SettingType.AuthSetting.AuthByShizukuDirectExtended.INSTANCE.getName() ||
            sourceTypeString == SettingType.Permission.WriteSecureSetting.INSTANCE.getName() ||
            sourceTypeString == SettingType.AuthByShizukuSetting.ShizukuAuthWriteSecuriteSettingNextStep.INSTANCE.getName()
        ) {
            try {
                AppLog.d("Registering Shizuku listeners", "ShizukuHelper")
                Shizuku.addRequestPermissionResultListener(ShizukuHelper.requestPermissionResultListener)
                // The sticky variant calls the listener at once if Shizuku's binder has already
                // been received, so a binder that arrived before this screen is not missed.
                Shizuku.addBinderReceivedListenerSticky(ShizukuHelper.binderReceivedListener)
                Shizuku.addBinderDeadListener(ShizukuHelper.binderDeadListener)
                AppLog.info("Shizuku listeners registered", "ShizukuHelper")
            } catch (e: Exception) {
                AppLog.e("Failed to register Shizuku listeners: " + e.message, "ShizukuHelper", e)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-evaluated on every resume, so changes made outside the screen show up when it returns
        // to the foreground. getPackageInfo throws for a package that is not installed, and
        // runCatching turns that into false.
        updateSettingStatus(
            settingAdapter,
            SettingType.AuthByShizukuSetting.InstallShizuku.INSTANCE,
            onFailure = { AppLog.d("Shizuku is not installed", "ShizukuHelper") }
        ) {
            runCatching { packageManager.getPackageInfo("moe.shizuku.privileged.api", 0) }.isSuccess
        }
        // setPending is false here, so this row's pending flag is left as it was and only its
        // status changes.
        updateSettingStatus(settingAdapter, SettingType.AuthByShizukuSetting.ActiveShizuku.INSTANCE, setPending = false) {
            Shizuku.pingBinder()
        }
        // Runs before the permission rows so the button refresh at the end sees every updated
        // status.
        refreshShizukuPermissionStatus()
        // Rows absent from the current list are skipped, because updateSettingStatus returns when
        // it finds no item of that type.
        updateSettingStatus(settingAdapter, SettingType.AuthByShizukuSetting.GrantLogPermissionToApp.INSTANCE) {
            checkSelfPermission(Manifest.permission.READ_LOGS) == PackageManager.PERMISSION_GRANTED
        }
        updateSettingStatus(settingAdapter, SettingType.AuthByShizukuSetting.GrantWCCPermissionToApp.INSTANCE) {
            checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED
        }
        // Runs last so the enabled state reflects the statuses set just above.
        refreshButtonsEnabled()
    }

    /**
     * Also invoked through shizukuPermissionCallback when ShizukuHelper reports a permission
     * result.
     */
    private fun refreshShizukuPermissionStatus() {
        updateSettingStatus(settingAdapter, SettingType.AuthByShizukuSetting.GrantShizukuPermissionToApp.INSTANCE) {
            // The && stops before checkSelfPermission when pingBinder is false, so the Shizuku
            // permission is only queried while the binder answers.
            Shizuku.pingBinder() && Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun grantPendingPermission() {
        // Grant based on sourceType from Intent
        when (sourceType) {
            SettingType.AuthByShizukuSetting.ShizukuAuthLogNextStep.INSTANCE.getName() ->
                ShizukuHelper.grantPermission(GrantablePermission.READ_LOGS)

            SettingType.AuthByShizukuSetting.ShizukuAuthWriteSecuriteSettingNextStep.INSTANCE.getName() ->
                ShizukuHelper.grantPermission(GrantablePermission.WRITE_SECURE_SETTINGS)
        }
    }

    /**
     * Shows the confirmation dialog for granting the permission behind [settingType] through Shizuku.
     */
    private fun showGrantDialog(settingType: SettingType) {
        // The message is three newline-joined parts: an intro, an indented middle-dot bullet
        // naming the permission, and a closing line. The permission it carries is the one the
        // positive button grants.
        val content = when (settingType) {
            SettingType.AuthByShizukuSetting.GrantLogPermissionToApp.INSTANCE ->
                TargetGrantDisplay(
                    getString(R.string.shizuku_authorization_message) + "\n" +
                        "  \u00b7 " + getString(R.string.read_logs) + "\n" +
                        getString(R.string.shizuku_authorization_conclusion),
                    GrantablePermission.READ_LOGS
                )

            SettingType.AuthByShizukuSetting.GrantWCCPermissionToApp.INSTANCE ->
                TargetGrantDisplay(
                    getString(R.string.write_secure_settings_permission_shizuku_intro) + "\n" +
                        "  \u00b7 " + getString(R.string.write_secure_settings_permission) + "\n" +
                        getString(R.string.write_secure_settings_permission_shizuku_done),
                    GrantablePermission.WRITE_SECURE_SETTINGS
                )

            else -> return
        }

        val builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.authorization_notice)
        // The params are cast to set the message and cancelable flag directly. With cancelable
        // false, only the two buttons close the dialog.
        val params = builder.params as AlertDialogParams
        params.message = content.message
        params.cancelable = false
        builder.setPositiveButton(R.string.grant_permissions) { _, _ ->
            ShizukuHelper.grantPermission(content.permission)
        }
        builder.setNegativeButton(R.string.cancel) { _, _ -> }
        builder.show()
    }

    /**
     * A centralized helper to update a setting's status.
     * Finds the item of [type], stores the result of [conditionCheck] as its status
     * and refreshes that item in the adapter.
     *
     * @param adapter The adapter to update.
     * @param type The specific setting type to find and modify.
     * @param setPending If true, marks the setting as pending when the condition is false
     *                   and clears the pending state when it is true.
     * @param onFailure A lambda to run if the condition is false.
     * @param conditionCheck The boolean condition that determines the status.
     */
    private fun updateSettingStatus(
        adapter: SettingsAdapter,
        type: SettingType,
        setPending: Boolean = true,
        onFailure: (() -> Unit)? = null,
        conditionCheck: () -> Boolean
    ) {
        // Find the model that corresponds to this setting type
        val model = adapter.items.filterIsInstance<SettingItem>().find { it.type == type } ?: return

        // Evaluate the condition once. This is the core logic driver.
        val conditionSucceeded = conditionCheck()
        // Example: a true check gives SUCCESS and, with setPending, isPending false. A false check
        // gives ERROR, isPending true, and runs onFailure.
        val status = if (conditionSucceeded) {
            SettingStatus.SUCCESS
        } else {
            SettingStatus.ERROR
        }
        model.status = status
        if (setPending) {
            model.isPending = status != SettingStatus.SUCCESS
        }

        if (!conditionSucceeded) {
            // If the condition is false, execute the failure callback (if provided).
            onFailure?.invoke()
        }

        // Now, refresh the item to show the result.
        adapter.notifyItemChanged(adapter.indexOfItem(model))
    }

    private fun refreshButtonsEnabled() {
        // Steps of the Shizuku setup that are not completed yet.
        val grantShizukuAuthBlockedBy = settingAdapter.items.filterIsInstance<SettingItem>().filter {
            // A row blocks when it is one of these five step types and is not SUCCESS. Step types
            // missing from the current list never block. Example: ActiveShizuku at ERROR makes the
            // list non-empty, logs its name, and disables both buttons.
            it.type in setOf(
                SettingType.AuthByShizukuSetting.InstallShizuku.INSTANCE,
                SettingType.AuthByShizukuSetting.ActiveShizuku.INSTANCE,
                SettingType.AuthByShizukuSetting.GrantShizukuPermissionToApp.INSTANCE,
                SettingType.AuthByShizukuSetting.GrantLogPermissionToApp.INSTANCE,
                SettingType.AuthByShizukuSetting.GrantWCCPermissionToApp.INSTANCE
            ) && it.status != SettingStatus.SUCCESS
        }.toList()
        if (grantShizukuAuthBlockedBy.isNotEmpty()) {
            AppLog.d(
                "Shizuku grant blocked by: " + grantShizukuAuthBlockedBy.joinToString { it.type.getName() },
                "AuthReadLogsActivity"
            )
        }
        // Grant and verify follow the same rule, so they are enabled together or disabled
        // together.
        mViewBinding.btnGrant.isEnabled = grantShizukuAuthBlockedBy.isEmpty()
        mViewBinding.btnVerify.isEnabled = grantShizukuAuthBlockedBy.isEmpty()
    }

    /**
     * Stops the clipboard monitor for this package's bridge, then disables the clip-sync client.
     * The !! requires obtainClipboardClient to return a client; a null throws
     * NullPointerException.
     */
    internal suspend fun stopEnhancedServices() {
        ClipboardMonitorStopper(ShizukuClipboardBridge.get(packageName)).stop()
        ClipSync.codec.obtainClipboardClient(packageName)!!.applyEnabledState(false)
    }

    internal suspend fun runVerification() {
        // Only the three user-service routes are verified. Any other route, including null,
        // finishes every instance straight away and saves nothing.
        val route = setupRoute
        if (
            route != ShizukuSetupRoute.UserService &&
            route != ShizukuSetupRoute.DirectUserService &&
            route != ShizukuSetupRoute.DirectExtendedUserService
        ) {
            finishAll()
            return
        }

        // Cleared so a retry never shows an earlier run's failure text, result code or self-test
        // summary.
        failureMessage = null
        rawFailureMessage = null
        selfTestResults = null
        selfTestPassed = false
        shizukuLastResultCode = null

        // Dismiss previous dialog if any
        dialog?.dismiss()

        // Show progress dialog
        val loadingView = ProgressBar(this)
        // 24 dp converted to pixels. Example: a density of 2.75 gives 66.
        val padding = (loadingView.resources.displayMetrics.density * 24f).toInt()
        loadingView.setPadding(padding, padding, padding, padding)
        val progressBuilder = AlertDialogBuilder(this)
        progressBuilder.setTitle(
            if (setupRoute == ShizukuSetupRoute.DirectExtendedUserService) {
                R.string.shizuku_self_test_verifying
            } else {
                R.string.shizuku_enhanced_verifying
            }
        )
        val progressParams = progressBuilder.params as AlertDialogParams
        progressParams.view = loadingView
        progressParams.cancelable = false
        val progress = progressBuilder.create()
        progress.show()
        // Stored so onDestroy and the dialogs shown later can dismiss it.
        dialog = progress

        // DirectUserService runs checkShizukuReady and DirectExtendedUserService runs the
        // controlled self test. The only remaining route after the guard, UserService, runs
        // checkDirectReady. Each check sets failureMessage for the failure dialog.
        val ok = when (setupRoute) {
            ShizukuSetupRoute.DirectUserService -> checkShizukuReady()
            ShizukuSetupRoute.DirectExtendedUserService -> runSelfTest()
            else -> checkDirectReady()
        }

        // Dismiss progress
        dialog?.dismiss()
        dialog = null

        // The check can take up to 30 seconds. If the activity is finishing or destroyed by then,
        // no dialog is shown and no method is saved.
        if (isFinishing || isDestroyed) return

        if (!ok) {
            showFailureDialog()
            return
        }

        // Maps the verified route to the capture backend that gets saved. UserService falls into
        // the else branch.
        val completedMethod = when (setupRoute) {
            ShizukuSetupRoute.DirectUserService -> CaptureBackend.ShizukuDirectUserService
            ShizukuSetupRoute.DirectExtendedUserService -> CaptureBackend.ShizukuDirectExtendedUserService
            else -> CaptureBackend.ShizukuUserService
        }
        if (setupRoute == ShizukuSetupRoute.DirectExtendedUserService) {
            // runSelfTest sets the summary text only on a full pass, so a missing summary is
            // treated as a failure.
            val results = selfTestResults ?: run {
                showFailureDialog()
                return
            }

            // Show success dialog
            dialog?.dismiss()

            val passedBuilder = AlertDialogBuilder(this)
            passedBuilder.setTitle(R.string.shizuku_self_test_passed_title)
            val passedMessage = getString(R.string.shizuku_self_test_passed_message, 9, 9)
            val passedParams = passedBuilder.params as AlertDialogParams
            passedParams.message = passedMessage
            passedParams.cancelable = false
            // For this route the method is saved only when the user taps done, and then every
            // instance finishes.
            passedBuilder.setPositiveButton(R.string.done) { _, _ ->
                lifecycleScope.launch {
                    MonitoringPreferences.saveMethod(ContextProvider.dataStore(this@ShizukuAuthActivity), MethodTarget(completedMethod, null))
                    finishAll()
                }
            }
            // The neutral button gets no listener here. The onShowListener below installs one
            // after the dialog exists.
            passedBuilder.setNeutralButton(R.string.shizuku_self_test_copy_results, null)
            val spr = passedBuilder.create()
            spr.setOnShowListener {
                // The neutral button copies the results without closing the dialog.
                spr.findViewById<View>(android.R.id.button3)?.setOnClickListener {
                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("ShizukuSelfTest", results))
                }
            }
            spr.show()
            dialog = spr
            return
        }
        // Commit the method only after verification succeeds.
        val prefs = ContextProvider.dataStore(this@ShizukuAuthActivity)
        MonitoringPreferences.saveMethod(prefs, MethodTarget(completedMethod, null))
        finishAll()
    }

    private suspend fun runSelfTest(): Boolean {
        val client = ShizukuClipboardBridge.get(packageName)
        val subscriptions = SubscriptionConfigs.load(this)
        // Sends the loaded subscriptions before waiting up to 30 seconds for the connection state.
        // A timeout leaves the state null.
        client.sendCaptureResult(subscriptions)
        val state = withTimeoutOrNull(30_000L) { client.awaitConnection() }
        // Only the failure states carry a reason. Any other state that is not SubscriptionReady
        // still fails, but with a null message.
        val error = when (state) {
            null -> "timeout after 30s"
            is FullFailed -> state.message
            is FullUnavailable -> state.reason
            else -> null
        }
        // The uid is recorded even on failure. showFailureDialog treats 0 on the direct routes as
        // needing the adb dialog.
        shizukuLastResultCode = client.uid
        if (state !is SubscriptionReady) {
            failureMessage = error
            return false
        }

        var report: ClipboardCapabilityFacts? = null
        // The report is captured before verification so the catch block can still build a
        // diagnostic from it.
        return try {
            val selfTest = client.runControlledSelfTest()
            report = selfTest
            val startReport = DiagnosticReports.create(selfTest).toText()
            rawFailureMessage = startReport
            AppLog.d(startReport, "AuthReadLogsActivity")

            val outcome = SelfTestVerifier(this, client).verify(selfTest)
            if (outcome.isPass()) {
                // Put the original subscriptions back after a passed test.
                client.sendCaptureResult(subscriptions)
            }
            // selfTestPassed follows only the direct-text result, separate from the overall
            // outcome. The failure dialog uses it to relabel its fallback button.
            selfTestPassed = outcome.directText.status == SelfTestStatus.Pass
            val failureCode = SelfTestResults.firstFailure(outcome)
            // The "controlled-self-test:" prefix is what sends showFailureDialog to its self-test
            // dialog.
            failureMessage = if (failureCode != null) "controlled-self-test:" + failureCode else null
            // Read after the subscriptions are sent back, so a pass also requires the subscription
            // to still be ready.
            val connected = client.fullCaptureStatus.value is SubscriptionReady
            val passed = outcome.isPass() && connected
            if (passed) {
                // A null summary or header makes requireNotNull throw IllegalArgumentException.
                // That is caught below and reported as an internal failure.
                selfTestResults = requireNotNull(SelfTestResults.toPassSummary(outcome))
                val summary = requireNotNull(SelfTestResults.toHeader(outcome))
                AppLog.info(summary, "AuthReadLogsActivity")
            } else if (outcome.isPass()) {
                failureMessage = "controlled-self-test:subscription_restore"
                val restoreReport = DiagnosticReports.create(selfTest, "subscription_restore_failed").toText()
                rawFailureMessage = restoreReport
                AppLog.d(restoreReport, "AuthReadLogsActivity")
            } else {
                // Colons in the failure code become underscores for the report reason. Example:
                // "a:b" becomes "a_b".
                val reason = SelfTestResults.firstFailure(outcome)?.replace(':', '_')
                val failedReport = DiagnosticReports.create(selfTest, reason).toText()
                rawFailureMessage = failedReport
                AppLog.d(failedReport, "AuthReadLogsActivity")
            }
            passed
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            // If runControlledSelfTest itself threw, no report exists and only the short failure
            // code is set.
            val failedTest = report
            if (failedTest != null) {
                val failureReport = DiagnosticReports.createFailure(
                    failedTest,
                    "controlled_self_test",
                    "internal_failure",
                    t
                ).toText()
                rawFailureMessage = failureReport
                AppLog.d(failureReport, "AuthReadLogsActivity")
            }
            failureMessage = "controlled-self-test:internal-failure"
            false
        }
    }

    /** Calls [runSelfTest] for the continuation class ShizukuAuthContinuation2, which resumes it from Java. */
    suspend fun runSelfTestBridge(): Boolean = runSelfTest()

    /** Calls [checkShizukuReady] for the continuation class ShizukuAuthContinuation3, which resumes it from Java. */
    suspend fun checkShizukuReadyBridge(): Boolean = checkShizukuReady()

    /**
     * Starts the direct client on the main thread, then waits up to 30 seconds for its state.
     * Either DirectReady or DirectUpdated counts as success. The uid is recorded for the adb check
     * in showFailureDialog.
     */
    private suspend fun checkShizukuReady(): Boolean {
        val client = ShizukuClipboardBridge.get(packageName)
        withContext(Dispatchers.Main.immediate) { client.startDirect() }
        val state = withTimeoutOrNull(30_000L) { client.awaitDirectState() }
        failureMessage = when (state) {
            null -> "timeout after 30s"
            is DirectFailed -> state.message
            is DirectUnavailable -> state.reason
            else -> null
        }
        shizukuLastResultCode = client.uid
        return state is DirectReady || state is DirectUpdated
    }

    /**
     * Enables the clip-sync client on the main thread, then waits up to 30 seconds. Only the
     * ClipSyncConnected object counts as success. No uid is recorded, so shizukuLastResultCode
     * stays null from the reset in runVerification.
     */
    private suspend fun checkDirectReady(): Boolean {
        val client = ClipSync.codec.obtainClipboardClient(packageName)!!
        withContext(Dispatchers.Main.immediate) { client.applyEnabledState(true) }
        val state = withTimeoutOrNull(30_000L) { client.awaitState() }
        failureMessage = when (state) {
            null -> "timeout after 30s"
            is DegradedState -> state.reason
            is ShizukuUnavailable -> state.reason
            else -> null
        }
        return state === ClipSyncConnected
    }

    /**
     * Holds whichever dialog is currently shown: progress, success or failure. Each new one
     * dismisses the previous first.
     */
    private var dialog: AlertDialog? = null
    private var setupRoute: ShizukuSetupRoute? = null
    /**
     * Either a short reason from a check or a "controlled-self-test:" code. Null means no detail
     * is appended to the failure message.
     */
    private var failureMessage: String? = null
    private var rawFailureMessage: String? = null
    private var selfTestResults: String? = null
    internal var selfTestPassed = false
    /**
     * Holds the client's uid from the last direct-route check, or null.
     */
    private var shizukuLastResultCode: Int? = null
    /**
     * Kept as one lambda instance so onDestroy can compare it by identity with ShizukuHelper's
     * current callback.
     */
    private val shizukuPermissionCallback: () -> Unit = { refreshShizukuPermissionStatus() }

    // sourceType from Intent (model data source)
    @JvmField
    var sourceType: String? = null

    /**
     * Picks one of three dialogs in order: the self-test failure dialog for
     * "controlled-self-test:" codes, the adb dialog for uid 0 on a direct route, and otherwise a
     * generic message with any detail appended. Every one offers a retry.
     */
    private fun showFailureDialog() {
        var fallbackLabel = R.string.shizuku_enhanced_verify_fallback
        val raw = failureMessage
        if (raw != null && raw.startsWith("controlled-self-test:")) {
            // The neutral button copies this short code, not the full diagnostic report.
            val reason = failureMessage ?: ""
            val msg = getString(R.string.shizuku_self_test_failed_message, reason)
            // When the direct-text check passed, the fallback button is relabelled to offer the
            // direct method. It still stops the enhanced services and finishes every instance.
            if (selfTestPassed) {
                fallbackLabel = R.string.shizuku_self_test_use_direct
            }
            dialog?.dismiss()
            val builder = AlertDialogBuilder(this)
            builder.setTitle(R.string.shizuku_self_test_failed_title)
            val params = builder.params as AlertDialogParams
            params.message = msg
            params.cancelable = false
            builder.setPositiveButton(R.string.shizuku_enhanced_verify_retry) { _, _ ->
                lifecycleScope.launch { runVerification() }
            }
            builder.setNegativeButton(fallbackLabel) { _, _ ->
                lifecycleScope.launch {
                    stopEnhancedServices()
                    finishAll()
                }
            }
            builder.setNeutralButton(R.string.shizuku_self_test_copy_diagnostic) { _, _ ->
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("ShizukuSelfTestDiagnostic", reason))
            }
            dialog = builder.show()
            return
        }
        val route = setupRoute
        val lastResultCode = shizukuLastResultCode
        // Uid 0 is the root user id. This dialog appears only on the two direct routes, because
        // checkDirectReady never records a uid.
        if (lastResultCode != null && lastResultCode == 0 &&
            (route == ShizukuSetupRoute.DirectUserService || route == ShizukuSetupRoute.DirectExtendedUserService)
        ) {
            dialog?.dismiss()
            val builder = AlertDialogBuilder(this)
            builder.setTitle(R.string.shizuku_direct_requires_adb_title)
            builder.setMessage(R.string.shizuku_direct_requires_adb_message)
            (builder.params as AlertDialogParams).cancelable = false
            builder.setPositiveButton(R.string.shizuku_enhanced_verify_retry) { _, _ ->
                lifecycleScope.launch { runVerification() }
            }
            builder.setNegativeButton(R.string.shizuku_enhanced_verify_fallback) { _, _ ->
                lifecycleScope.launch {
                    stopEnhancedServices()
                    finishAll()
                }
            }
            // Unlike the fallback, this finishes every instance without stopping the enhanced
            // services.
            builder.setNeutralButton(R.string.shizuku_direct_choose_another_method) { _, _ ->
                finishAll()
            }
            dialog = builder.show()
            return
        }
        // Default message if no error details available
        var message = getString(R.string.clipboard_enhanced_unavailable_message)

        // If there is detail about the failure, append it
        val detail = failureMessage
        // Example: a "timeout after 30s" detail appears after a blank line below the generic
        // message. A null or blank detail leaves the message unchanged.
        if (!detail.isNullOrBlank()) message = "$message\n\n$detail"

        dialog?.dismiss()
        val builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.shizuku_enhanced_verify_failed_title)
        val params = builder.params as AlertDialogParams
        params.message = message
        params.cancelable = false
        builder.setPositiveButton(R.string.shizuku_enhanced_verify_retry) { _, _ ->
            lifecycleScope.launch { runVerification() }
        }
        builder.setNegativeButton(R.string.shizuku_enhanced_verify_fallback) { _, _ ->
            lifecycleScope.launch {
                stopEnhancedServices()
                finishAll()
            }
        }
        dialog = builder.show()
    }

    /**
     * Shared by every instance of this screen. The list is filled in onCreate and emptied by
     * finishAll and onDestroy.
     */
    companion object {
        // Open instances, finished together by finishAll()
        @JvmField
        val activeInstances = ArrayList<ShizukuAuthActivity>()

        // The navigator object the Java callers reach through the activity class.
        @JvmField
        val activityListLock = ShizukuAuthNavigator()

        /**
         * finish() only schedules destruction. Each instance's later onDestroy then removes itself
         * from a list that is already empty.
         */
        fun finishAll() {
            activeInstances.forEach { it.finish() }
            activeInstances.clear()
        }
    }
}
