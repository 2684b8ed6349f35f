/*
 * Runs the screen where the user chooses and sets up a method for background monitoring, with all
 * setup progress held in a presenter on the view model. initView wires the buttons and back
 * handling, then a coroutine runs restoreState, which reads the stored method and transport from
 * preferences and builds the presenter; until then updateUi returns without drawing. Choosing a
 * plan starts a session through SessionTransitions, and handleEffects carries out the effects it
 * returns: it opens permission screens, verifies, commits the method to preferences, shows errors
 * or finishes. Returns from the launched screens and onResume lead to refreshPermissions, which
 * restarts the session against a fresh permission snapshot, and most paths end in updateUi
 * redrawing either the method list or the session card.
 */
package app.welrizo.v1.ui.settings

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.App
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.TransitionType
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.example.jetpackmvvm.delegate.viewbinding.ActivityViewBinding
import unnamed.ActiveSessionUi
import unnamed.ActivityMonitoringSetupRouterBinding
import unnamed.AuthMethod
import unnamed.BackgroundAccessChecker
import unnamed.BaseAppActivity
import unnamed.BlockedResult
import unnamed.CaptureBackend
import unnamed.CancelEvent
import unnamed.ChoiceState
import unnamed.ChooserState
import unnamed.ClickThrottle
import unnamed.CommitEffect
import unnamed.CompatContext
import unnamed.CompatWarnings
import unnamed.ContextProvider
import unnamed.CoroutineTask3
import unnamed.EnableAccessibilityContract
import unnamed.ErrorEffect
import unnamed.FinishEffect
import unnamed.HelpLinks
import unnamed.LogUtil
import unnamed.Logger2
import unnamed.MethodChoiceBuilder
import unnamed.MethodHealth
import unnamed.MethodPermissions
import unnamed.MethodTarget
import unnamed.MonitoringFamily
import unnamed.MonitoringMethodFamilyAdapter
import unnamed.MonitoringMethodFamilyUi
import unnamed.MonitoringPreferences
import unnamed.MonitoringSession
import unnamed.MonitoringSetupMode
import unnamed.MonitoringSetupPlan
import unnamed.MonitoringSetupPresenter
import unnamed.MonitoringSetupTab
import unnamed.MonitoringSetupViewModel
import unnamed.MonitoringStatus
import unnamed.NoOpEffect
import unnamed.PermissionSnapshot
import unnamed.PlatformBridge
import unnamed.PluginHost
import unnamed.RefreshEffect
import unnamed.RequirementEffect
import unnamed.SavedSession
import unnamed.ServiceUnavailable
import unnamed.SessionError
import unnamed.MonitoringSessionState as SessionState
import unnamed.SessionTransitions
import unnamed.TransitionAnimations
import unnamed.SetupEffect
import unnamed.SetupStep as SetupRequirement
import unnamed.ShizukuAuthNavigator
import unnamed.ShizukuSetupRoute as ShizukuServiceMode
import unnamed.TransactionBusy
import unnamed.TransactionStarted
import unnamed.VerifyEffect
import unnamed.VerifyEvent

/**
 * Setup progress lives in the view model's presenter, reached through formatter, while the family
 * selection, resolver flag and root transaction id are fields here that travel through
 * onSaveInstanceState. restoreState returns early when a presenter already exists, so a presenter
 * kept by the view model is reused rather than rebuilt.
 */
class MonitoringSetupRouterActivity :
    BaseAppActivity<MonitoringSetupViewModel>(R.layout.activity_monitoring_setup_router) {

    companion object {
        /**
         * The mode travels as its enum name; initView falls back to InitialSetup when the extra is
         * missing or names no MonitoringSetupMode.
         */
        private const val EXTRA_MODE = "monitoring_setup_mode"
        /**
         * STATE_MODE and STATE_TAB are read back in restoreState; STATE_FAMILY,
         * STATE_RESOLVER_SWITCH and STATE_ROOT_SETUP_TRANSACTION_ID are read back in initView.
         */
        private const val STATE_MODE = "state_mode"
        private const val STATE_TAB = "state_tab"
        private const val STATE_FAMILY = "state_family"
        private const val STATE_RESOLVER_SWITCH = "state_resolver_switch"
        private const val STATE_TRANSACTION = "state_transaction"
        private const val STATE_ROOT_SETUP_TRANSACTION_ID = "state_root_setup_transaction_id"

        /** Opens the screen for [mode]; initView reads it back from the extra. */
        @JvmStatic
        fun start(context: Context, mode: MonitoringSetupMode) {
            context.startActivity(
                Intent(context, MonitoringSetupRouterActivity::class.java).putExtra(EXTRA_MODE, mode.name)
            )
        }

        /** The intent that opens the screen for [mode], for callers that launch it for a result. */
        @JvmStatic
        fun intent(context: Context, mode: MonitoringSetupMode): Intent =
            Intent(context, MonitoringSetupRouterActivity::class.java).putExtra(EXTRA_MODE, mode.name)
    }

    /**
     * Binds the first child of android.R.id.content, so it only works once the layout passed to
     * the base class is the content view.
     */
    private val binding by ActivityViewBinding { activity: MonitoringSetupRouterActivity ->
        ActivityMonitoringSetupRouterBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private val header get() = binding.headerText

    /**
     * The presenter on this view model stays null until restoreState creates it, which is why most
     * methods here return early on a null presenter.
     */
    private val formatter: MonitoringSetupViewModel get() = getViewModel()

    /**
     * The adapter calls back into the activity: a family tap opens its detail, a method tap starts
     * a session for that plan, the device support entry returns to the overview, and help entries
     * open a link.
     */
    private val adapter = MonitoringMethodFamilyAdapter(
        onFamilySelected = ::openFamily,
        onChooserTargetSelected = ::onChooserPlanClick,
        onOpenDeviceSupport = ::openMethodComparisonGuide,
        onOpenHelp = ::openHelp,
    )

    /**
     * Set from the launch extra in initView and possibly replaced by the saved mode in
     * restoreState; once a presenter exists, its mode takes precedence in
     * applyMonitoringPreference and onSaveInstanceState.
     */
    private var setupMode: MonitoringSetupMode = MonitoringSetupMode.InitialSetup

    @JvmField
    var selectedFamily: MonitoringFamily? = null

    @JvmField
    var resolverSwitchOn: Boolean = false

    /**
     * Id of the session that asked for a root session, captured when the root screen is launched,
     * cleared by resetSetup and carried through saved state.
     */
    private var rootSetupTransactionId: String? = null

    /**
     * Each launcher ignores the returned result and re-checks permissions instead, since the
     * session's progress is judged from what the device grants now.
     */
    private val overlayLauncher = registerForActivityResult(EnableAccessibilityContract()) {
        refreshPermissions()
    }

    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshPermissions()
    }

    private val authRootLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshPermissions()
    }

    override fun getToolbar(): View = binding.toolbar

    override fun useEdgeToEdge(): Boolean = true

    override fun getHeaderView(): View = header

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // valueOf throws on an unknown name; runCatching turns that into null so the mode falls
        // back to InitialSetup instead of crashing.
        setupMode = intent.getStringExtra(EXTRA_MODE)?.let { raw ->
            runCatching {
                MonitoringSetupMode.valueOf(raw)
            }.getOrNull()
        } ?: MonitoringSetupMode.InitialSetup
        // Parsed the same way; a missing or unknown name leaves selectedFamily null, so the
        // overview list is shown.
        selectedFamily = savedInstanceState?.getString(STATE_FAMILY)?.let { raw ->
            runCatching {
                MonitoringFamily.valueOf(raw)
            }.getOrNull()
        }
        // With no saved bundle the safe call yields null, and the comparison with true turns that
        // into false.
        resolverSwitchOn = savedInstanceState?.getBoolean(STATE_RESOLVER_SWITCH, false) == true
        rootSetupTransactionId = savedInstanceState?.getString(STATE_ROOT_SETUP_TRANSACTION_ID)
        val methodList = binding.methodList
        Logger2.setupList(methodList)
        methodList.adapter = adapter
        // The secondary button on the session card always picks LocalLogcat with no transport,
        // going through the same path as a tap on a method in the list.
        ClickThrottle.setOnClickListener(binding.sessionCard.secondaryButton, 500L) {
            onChooserPlanClick(MonitoringSetupPlan(CaptureBackend.LocalLogcat, null))
        }
        // Keeps the active session but opens the method list for it; updateUi shows the selected
        // family's detail or, failing that, the ADB family.
        ClickThrottle.setOnClickListener(binding.sessionCard.switchMethodButton, 500L) {
            resolverSwitchOn = true
            updateUi()
        }
        ClickThrottle.setOnClickListener(binding.resetButton, 500L) { resetSetup() }
        ClickThrottle.setOnClickListener(binding.primaryButton, 500L) { handlePrimaryAction() }
        // Back goes through handleBack so each press undoes one layer of the screen instead of
        // closing it at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
        // restoreState suspends while preferences are read. Until it has set the presenter,
        // updateUi returns early and the screen stays unpopulated. The saved session is put back
        // after it (CoroutineTask3 case 20).
        lifecycleScope.launch {
            CoroutineTask3(this@MonitoringSetupRouterActivity, savedInstanceState, null, 20).invoke(this)
        }
    }

    /**
     * Starts a setup session for plan, or only refreshes when plan is the recommended one and
     * already the current, healthy method on the same transport. Example: status LocalLogcat over
     * Shizuku, Healthy, with that plan recommended, gives just RefreshEffect; the same method over
     * PcUsbAdb starts a new session. With an active session already present, the attempt yields a
     * ConcurrentTransaction error and the existing session is left as it is.
     */
    fun onChooserPlanClick(plan: MonitoringSetupPlan) {
        val presenter = formatter.presenter ?: return
        val method = plan.method
        val app = App.instance
        val serviceState = app?.appComponent?.serviceMonitor?.delegate?.value
        // Usage stats count as available when the service monitor holds any state other than
        // ServiceUnavailable; no App instance or no value counts as unavailable.
        val hasUsageStats = serviceState != null && serviceState !is ServiceUnavailable
        val blocker = MethodPermissions.snapshot(method, this)
        // The per-method snapshot is joined with the usage stats flag so SessionTransitions.start
        // can tell which requirement, if any, still blocks the target.
        val support = PermissionSnapshot(
            hasUsageStats = hasUsageStats,
            externalLogcatGranted = blocker.externalLogcatGranted,
            readLogsGranted = blocker.readLogsGranted,
            overlayGranted = blocker.overlayGranted,
            accessibilityEnabled = blocker.accessibilityEnabled,
        )
        val transport = plan.transport
        val status = presenter.status
        val effects: List<SetupEffect> = if (presenter.choices.recommended == plan &&
            status.method == method &&
            status.health == MethodHealth.Healthy &&
            status.transport == transport
        ) {
            listOf(RefreshEffect)
        } else {
            // The method in use now is recorded on the new session as its previous method and is
            // later written out with it in onSaveInstanceState.
            val previousMethod = presenter.status.method
            val target = MethodTarget(method, transport)
            // Only one active transaction may run at a time.
            val activeTransactionId = presenter.session?.takeIf { it.isActive }?.id
            // Each attempt gets a fresh random id; RequestRootSession later copies it into
            // rootSetupTransactionId.
            val transactionId = UUID.randomUUID().toString()
            val transactionResult = if (activeTransactionId != null) {
                TransactionBusy()
            } else {
                // A new session begins in AwaitingRequirements with no result method and no
                // failure; start checks it against the snapshot and returns the advanced session
                // together with an outcome.
                val start = SessionTransitions.start(
                    MonitoringSession(
                        transactionId,
                        previousMethod,
                        target,
                        SessionState.AwaitingRequirements,
                        null,
                        null,
                    ),
                    support,
                )
                TransactionStarted(start.session, start.outcome)
            }
            when (transactionResult) {
                is TransactionBusy -> listOf(ErrorEffect(SessionError.ConcurrentTransaction))
                is TransactionStarted -> {
                    // Stored on the presenter before handleEffects runs, so a RequestRootSession
                    // effect reads this session's id rather than an older one.
                    presenter.session = transactionResult.session
                    presenter.applyStart(transactionResult.outcome)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        handleEffects(effects)
        // Any choice closes the resolver view; updateUi then shows the session card while the
        // session remains active.
        resolverSwitchOn = false
        updateUi()
    }

    /**
     * Runs effects in list order. Requirement effects only open another screen, and their results
     * come back through the launchers or onResume. VerifyEffect may produce further effects, which
     * are handled recursively before the loop moves on, while RefreshEffect and CommitEffect
     * launch coroutines that finish after this call has returned.
     */
    fun handleEffects(effects: List<SetupEffect>) {
        for (effect in effects) {
            when (effect) {
                is RequirementEffect -> {
                    val target = effect.target
                    // Only the local network and read-logs screens use intentLauncher. Overlay
                    // settings and the Shizuku screen are opened without a launcher here, so their
                    // return reaches refreshPermissions only through onResume while the presenter
                    // is awaiting external action.
                    val launcher = intentLauncher
                    when (effect.requirement) {
                        SetupRequirement.OpenLocalNetwork ->
                            launcher.launch(Intent(this, LocalNetworkPermissionActivity::class.java))

                        SetupRequirement.GrantReadLogs -> {
                            val transport = target.transport
                            // The session's transport, null included, is passed on unchanged to
                            // createReadLogsIntent.
                            val intent = when (transport) {
                                null -> PlatformBridge.createReadLogsIntent(this, null)
                                PluginHost.Shizuku -> PlatformBridge.createReadLogsIntent(this, PluginHost.Shizuku)
                                else -> PlatformBridge.createReadLogsIntent(this, transport)
                            }
                            launcher.launch(intent)
                        }

                        SetupRequirement.GrantOverlay -> BackgroundAccessChecker.openOverlaySettings(this)

                        // The accessibility contract takes Unit as input, and its result arrives
                        // in overlayLauncher, which re-checks permissions.
                        SetupRequirement.EnableAccessibility ->
                            TransitionAnimations.applyTransition(overlayLauncher, Unit, this, TransitionType.SLIDE)

                        SetupRequirement.StartShizukuService -> {
                            // The two direct Shizuku methods get their own routes; every other
                            // method, ShizukuUserService and LocalLogcat over Shizuku included,
                            // uses the plain user service route.
                            val mode = when (target.method) {
                                CaptureBackend.ShizukuDirectUserService -> ShizukuServiceMode.DirectUserService
                                CaptureBackend.ShizukuDirectExtendedUserService ->
                                    ShizukuServiceMode.DirectExtendedUserService
                                else -> ShizukuServiceMode.UserService
                            }
                            ShizukuAuthNavigator.launchAuthActivity(this, ShizukuAuthNavigator.getSetupRouteName(mode), mode)
                        }

                        SetupRequirement.RequestRootSession -> {
                            // Captured before leaving for the root screen so the id survives
                            // recreation of this activity while that screen is open.
                            rootSetupTransactionId = formatter.presenter?.session?.id
                            val setupIntent = AuthRootActivity.navigate(
                                this,
                                SettingType.AuthSetting.AuthByRoot.INSTANCE.name,
                            )
                            TransitionAnimations.applyTransition(authRootLauncher, setupIntent, this, TransitionType.SLIDE)
                        }

                        else -> Unit
                    }
                }

                is VerifyEffect -> {
                    // Verification runs synchronously on the main thread: the button is disabled
                    // and re-enabled within the same pass, the result comes from
                    // MethodPermissions.isGranted for the effect's method, and the final updateUi
                    // decides what the status text shows.
                    val method = effect.method
                    binding.statusText.isVisible = true
                    binding.statusText.setText(R.string.monitoring_setup_verifying)
                    binding.primaryButton.isEnabled = false
                    val verified = MethodPermissions.isGranted(method, this)
                    val verifyPresenter = formatter.presenter
                    var next: List<SetupEffect> = emptyList()
                    if (verifyPresenter != null) {
                        // Cleared before the reduction so the session card and button stop showing
                        // the verifying label once the result is in.
                        verifyPresenter.verifying = false
                        // Only an active session is reduced with the verify result; an inactive or
                        // missing session yields no follow-up effects.
                        val session = verifyPresenter.session?.takeIf { it.isActive }
                        next = if (session != null) {
                            verifyPresenter.applyTransition(SessionTransitions.reduce(session, VerifyEvent(verified)))
                        } else {
                            emptyList()
                        }
                    }
                    binding.primaryButton.isEnabled = true
                    // Effects produced by the reduction run before this redraw, so the redraw sees
                    // whatever they changed synchronously.
                    handleEffects(next)
                    updateUi()
                }

                is NoOpEffect -> Unit

                // Re-reads the stored method, reapplies the enabled and active flags and redraws,
                // all after the current handleEffects call returns.
                RefreshEffect -> lifecycleScope.launch {
                    refreshCurrentStatus()
                    applyMonitoringPreference()
                    updateUi()
                }

                is CommitEffect -> lifecycleScope.launch {
                    MonitoringPreferences.saveMethod(ContextProvider.dataStore(this@MonitoringSetupRouterActivity), effect.target)
                    applyMonitoringPreference()
                    refreshCurrentStatus()
                    updateUi()
                }

                // finish only closes the screen; effects later in the same list still run.
                FinishEffect -> finish()

                is ErrorEffect -> {
                    // The when has no else branch, so it must cover every SessionError, and a new
                    // error value needs a message here.
                    val message = when (effect.error) {
                        SessionError.RequirementsUnmet -> getString(R.string.monitoring_setup_requirements_unmet)
                        SessionError.VerificationFailed -> getString(R.string.monitoring_setup_verify_failed)
                        SessionError.ConcurrentTransaction -> getString(R.string.monitoring_setup_busy)
                    }
                    LogUtil.showShortToast(this, message)
                    updateUi()
                }
            }
        }
    }

    /**
     * Keeps the stored enabled flag in step with the mode and marks monitoring active when
     * enabled. Example: InitialSetup with stored enabled false writes enabled true and then active
     * true; another mode with enabled false writes nothing; another mode with enabled true only
     * writes active true. A stored value that is missing reads as false.
     */
    private suspend fun applyMonitoringPreference() {
        val mode = formatter.presenter?.mode ?: setupMode
        val enabled = MonitoringPreferences.enabledFlow(ContextProvider.dataStore(this)).first() == true
        // Initial setup always turns monitoring on; other modes keep the stored choice.
        val shouldEnable = when (mode) {
            MonitoringSetupMode.InitialSetup -> true
            else -> enabled
        }
        if (shouldEnable != enabled) {
            MonitoringPreferences.setEnabled(ContextProvider.dataStore(this), shouldEnable)
        }
        if (shouldEnable) {
            MonitoringPreferences.setActive(ContextProvider.dataStore(this), true)
        }
    }

    /**
     * Builds the presenter once from stored preferences and the saved bundle. A stored Unknown
     * method counts as no method, and the permission check only runs when a method exists, so no
     * method gives healthOf(null, false).
     */
    internal suspend fun restoreState(savedInstanceState: Bundle?) {
        if (formatter.presenter != null) return
        val savedMethod = MonitoringPreferences.readMethod(ContextProvider.dataStore(this))
        val method = if (savedMethod == CaptureBackend.Unknown) null else savedMethod
        val health = formatter.healthOf(method, method != null && MethodPermissions.isGranted(method, this))
        val status = MonitoringStatus.create(
            this,
            method,
            health,
            MonitoringPreferences.readTransportConfig(ContextProvider.dataStore(this)).transport,
        )
        // The saved mode wins over the launch extra; a missing or unknown name keeps the mode from
        // the extra.
        val mode = savedInstanceState?.getString(STATE_MODE)?.let { raw ->
            runCatching {
                MonitoringSetupMode.valueOf(raw)
            }.getOrNull()
        } ?: setupMode
        setupMode = mode
        val viewModel = formatter
        // The presenter is read again after the suspending preference reads, since it may have
        // been set while they ran; an existing one only gets the new status.
        val current = viewModel.presenter
        if (current == null) {
            val chooser = ChooserState(null)
            val created = MonitoringSetupPresenter()
            created.status = status
            created.chooser = chooser
            created.mode = mode
            created.tab = MonitoringSetupTab.AllMethods
            // Choices come from mode, status and an empty chooser, and supply the recommended plan
            // used by handlePrimaryAction and the button label.
            created.choices = MethodChoiceBuilder.build(mode, status, chooser)
            viewModel.presenter = created
        } else {
            current.updateStatus(status)
        }
        // The tab is restored last on whichever presenter now exists; a missing or unknown name
        // leaves its current tab unchanged.
        savedInstanceState?.getString(STATE_TAB)
            ?.let { raw ->
                runCatching {
                    MonitoringSetupTab.valueOf(raw)
                }.getOrNull()
            }
            ?.let { tab -> formatter.presenter?.tab = tab }
    }

    /**
     * Undoes one layer per press, in this order: close the resolver view, cancel an active session
     * through resetSetup, leave a family's detail, and only then finish.
     */
    private fun handleBack() {
        val presenter = formatter.presenter
        if (resolverSwitchOn) {
            resolverSwitchOn = false
            updateUi()
            return
        }
        if (presenter?.session?.isActive == true) {
            resetSetup()
            return
        }
        if (selectedFamily != null) {
            selectedFamily = null
            updateUi()
            return
        }
        finish()
    }

    /**
     * Runs SessionTransitions.start again on the current session with a fresh snapshot for its
     * target method, so a requirement granted meanwhile moves the session on and a missing one is
     * reported as the blocker again. Returns without a presenter, a session or a target method.
     */
    private fun refreshPermissions() {
        val currentPresenter = formatter.presenter ?: return
        val status = currentPresenter.session ?: return
        val candidate = status.target.method ?: return
        val app = App.instance
        val serviceState = app?.appComponent?.serviceMonitor?.delegate?.value
        val hasUsageStats = serviceState != null && serviceState !is ServiceUnavailable
        val blocker = MethodPermissions.snapshot(candidate, this)
        val support = PermissionSnapshot(
            hasUsageStats = hasUsageStats,
            externalLogcatGranted = blocker.externalLogcatGranted,
            readLogsGranted = blocker.readLogsGranted,
            overlayGranted = blocker.overlayGranted,
            accessibilityEnabled = blocker.accessibilityEnabled,
        )
        // The transition runs in a lifecycle-scoped coroutine, so it is cancelled if the activity
        // is destroyed before it runs.
        lifecycleScope.launch {
            val start = SessionTransitions.start(status, support)
            currentPresenter.session = start.session
            // Effects of the new outcome run at once, which can open the next requirement screen
            // straight away.
            handleEffects(currentPresenter.applyStart(start.outcome))
            updateUi()
        }
    }

    /**
     * Reads the same preferences as restoreState but only updates the status of an existing
     * presenter and never creates one.
     */
    private suspend fun refreshCurrentStatus() {
        val savedMethod = MonitoringPreferences.readMethod(ContextProvider.dataStore(this))
        val method = if (savedMethod != CaptureBackend.Unknown) savedMethod else null
        val health = formatter.healthOf(method, method != null && MethodPermissions.isGranted(method, this))
        val status = MonitoringStatus.create(
            this,
            method,
            health,
            MonitoringPreferences.readTransportConfig(ContextProvider.dataStore(this)).transport,
        )
        formatter.presenter?.updateStatus(status)
    }

    /**
     * Redraws the whole screen from the presenter and the local fields after any change in state;
     * it returns without drawing until restoreState has created the presenter.
     */
    fun updateUi() {
        val presenter = formatter.presenter ?: return
        // A resolver flag left without an active session is cleared here, so the normal list is
        // shown instead.
        var showingResolver = resolverSwitchOn
        if (showingResolver) {
            val session = presenter.session
            if (session == null || !session.isActive) {
                resolverSwitchOn = false
                showingResolver = false
            }
        }
        val activeSession = presenter.session
        // The session card shows only for an active session while the resolver view is closed;
        // otherwise the method list is shown.
        val presenting = activeSession != null && activeSession.isActive && !showingResolver
        // Family detail is shown through the adapter's opened family, so no list items are passed then.
        val noFamilies = emptyList<MonitoringMethodFamilyUi>()
        val methodChoices = presenter.choices.choices
        val deviceSupport = presenter.status.support
        // Compatibility warnings for the Shizuku host and for the three ADB hosts; each is null
        // when nothing applies, and the family then gets no support summary or help link.
        val shizukuMethods = CompatWarnings.find(
            this,
            deviceSupport,
            listOf(PluginHost.Shizuku),
            CompatContext.MethodSelection,
        )
        val wirelessAdbMethods = CompatWarnings.find(
            this,
            deviceSupport,
            listOf(PluginHost.OnDeviceWirelessAdb, PluginHost.PcWirelessAdb, PluginHost.PcUsbAdb),
            CompatContext.MethodSelection,
        )
        // The Shizuku and ADB families are always built, but each method row is dropped when
        // methodUi returns null, so a family can end up with fewer rows.
        val shizukuFamily = MonitoringMethodFamilyUi(
            family = MonitoringFamily.Shizuku,
            title = getString(R.string.monitoring_setup_family_shizuku),
            overview = getString(R.string.monitoring_setup_family_shizuku_overview),
            summary = getString(R.string.monitoring_setup_family_shizuku_summary),
            logoRes = R.drawable.icon_authorize_via_shizuku,
            accentColor = R.color.blue,
            supportSummary = shizukuMethods?.let {
                getString(
                    R.string.monitoring_compat_message_with_help,
                    it.message,
                    getString(R.string.monitoring_compat_view_device_help),
                )
            },
            supportMessage = shizukuMethods?.helpLink,
            statusSummary = getString(
                R.string.monitoring_setup_method_guide,
                getString(R.string.monitoring_setup_family_shizuku),
            ),
            guide = HelpLinks.forMethod(this, AuthMethod.Shizuku),
            methods = listOfNotNull(
                MonitoringSetupViewModel.methodUi(
                    methodChoices, this, formatter, CaptureBackend.LocalLogcat, PluginHost.Shizuku,
                ),
                MonitoringSetupViewModel.methodUi(
                    methodChoices, this, formatter, CaptureBackend.ShizukuUserService, null,
                ),
                MonitoringSetupViewModel.methodUi(
                    methodChoices, this, formatter, CaptureBackend.ShizukuDirectUserService, null,
                ),
                MonitoringSetupViewModel.methodUi(
                    methodChoices, this, formatter, CaptureBackend.ShizukuDirectExtendedUserService, null,
                ),
            ),
        )
        val adbFamily = MonitoringMethodFamilyUi(
            family = MonitoringFamily.Adb,
            title = getString(R.string.monitoring_setup_family_adb),
            overview = getString(R.string.monitoring_setup_family_adb_overview),
            summary = getString(R.string.monitoring_setup_family_adb_summary),
            logoRes = R.drawable.icon_auth_adb,
            accentColor = R.color.indigo,
            supportSummary = wirelessAdbMethods?.let {
                getString(
                    R.string.monitoring_compat_message_with_help,
                    it.message,
                    getString(R.string.monitoring_compat_view_device_help),
                )
            },
            supportMessage = wirelessAdbMethods?.helpLink,
            statusSummary = getString(
                R.string.monitoring_setup_method_guide,
                getString(R.string.monitoring_setup_family_adb),
            ),
            guide = HelpLinks.forMethod(this, AuthMethod.Adb),
            methods = listOfNotNull(
                MonitoringSetupViewModel.methodUi(
                    methodChoices, this, formatter, CaptureBackend.LocalLogcat, PluginHost.OnDeviceWirelessAdb,
                ),
                MonitoringSetupViewModel.methodUi(
                    methodChoices, this, formatter, CaptureBackend.LocalLogcat, PluginHost.PcWirelessAdb,
                ),
                MonitoringSetupViewModel.methodUi(
                    methodChoices, this, formatter, CaptureBackend.LocalLogcat, PluginHost.PcUsbAdb,
                ),
            ),
        )
        val accessibilityMethod = MonitoringSetupViewModel.methodUi(
            methodChoices, this, formatter, CaptureBackend.Accessibility, null,
        )
        // Accessibility and root each have a single method, and their family is built only when
        // methodUi returns one; otherwise it is left out of the list.
        val accessibilityFamily = if (accessibilityMethod != null) {
            MonitoringMethodFamilyUi(
                family = MonitoringFamily.Accessibility,
                title = getString(R.string.monitoring_setup_family_accessibility),
                overview = getString(R.string.monitoring_setup_family_accessibility_overview),
                summary = getString(R.string.monitoring_setup_condition_accessibility),
                logoRes = R.drawable.icon_authorize_via_accessibility,
                accentColor = R.color.orange,
                statusSummary = getString(
                    R.string.monitoring_setup_method_guide,
                    getString(R.string.monitoring_setup_family_accessibility),
                ),
                guide = HelpLinks.forMethod(this, AuthMethod.Accessibility),
                method = accessibilityMethod,
            )
        } else {
            null
        }
        val rootMethod = MonitoringSetupViewModel.methodUi(
            methodChoices, this, formatter, CaptureBackend.Root, null,
        )
        val rootFamily = if (rootMethod != null) {
            MonitoringMethodFamilyUi(
                family = MonitoringFamily.Root,
                title = getString(R.string.monitoring_setup_family_root),
                overview = getString(R.string.monitoring_setup_family_root_overview),
                summary = getString(R.string.monitoring_setup_condition_root),
                logoRes = R.drawable.icon_authorize_via_root_access,
                accentColor = R.color.green,
                statusSummary = getString(
                    R.string.monitoring_setup_method_guide,
                    getString(R.string.monitoring_setup_family_root),
                ),
                guide = HelpLinks.forMethod(this, AuthMethod.Root),
                method = rootMethod,
            )
        } else {
            null
        }
        val families: List<MonitoringMethodFamilyUi> =
            listOfNotNull(shizukuFamily, adbFamily, accessibilityFamily, rootFamily)
        // A saved family missing from the built list, such as root when its method is not offered,
        // resolves to null and the overview is shown.
        val selectedFamilyUi = selectedFamily?.let { family -> families.firstOrNull { it.family == family } }
        binding.emptyView.isVisible = false
        binding.methodList.isVisible = !presenting
        binding.sessionCard.root.isVisible = presenting
        if (presenting) {
            header.setText(R.string.background_monitoring)
            // Builds the card model from the session's target and the last result; a blocked
            // result supplies the requirement shown as the current step.
            val model = formatter.presenter?.let { currentPresenter ->
                val status = currentPresenter.session ?: return@let null
                val candidate = status.target
                val method = candidate.method
                val transport = candidate.transport
                val blocker = (currentPresenter.lastResult as? BlockedResult)?.requirement
                val plan = MonitoringSetupPlan(method, transport)
                // Example: LocalLogcat with no transport or over PcUsbAdb is indigo, LocalLogcat
                // over Shizuku reaches the second case and is blue, Root is green, Accessibility
                // orange, and Unknown falls back to colorPrimary.
                val tint = when {

                    method == CaptureBackend.LocalLogcat && transport != PluginHost.Shizuku -> R.color.indigo
                    method == CaptureBackend.ShizukuUserService ||
                        method == CaptureBackend.ShizukuDirectUserService ||
                        method == CaptureBackend.ShizukuDirectExtendedUserService ||
                        transport == PluginHost.Shizuku -> R.color.blue

                    method == CaptureBackend.Accessibility -> R.color.orange
                    method == CaptureBackend.Root -> R.color.green
                    else -> R.color.colorPrimary
                }
                // LocalLogcat gets the ADB icon in both branches, including over Shizuku. The
                // inner when covers every CaptureBackend, so a new method must be added here.
                val logoRes = if (method != CaptureBackend.LocalLogcat || transport == PluginHost.Shizuku) {
                    when (method) {
                        CaptureBackend.Unknown -> R.drawable.icon_setting_notes
                        CaptureBackend.LocalLogcat -> R.drawable.icon_auth_adb
                        CaptureBackend.Root -> R.drawable.icon_authorize_via_root_access
                        CaptureBackend.Accessibility -> R.drawable.icon_authorize_via_accessibility
                        CaptureBackend.ShizukuUserService,
                        CaptureBackend.ShizukuDirectUserService,
                        CaptureBackend.ShizukuDirectExtendedUserService -> R.drawable.icon_authorize_via_shizuku
                    }
                } else {
                    R.drawable.icon_auth_adb
                }
                // Verifying overrides the blocker text; with a null blocker the step title reads
                // as requirements unmet while the detail says the status was checked on the
                // device.
                val currentStep = when {
                    currentPresenter.verifying -> getString(R.string.monitoring_setup_verifying)

                    else -> when (blocker) {
                        SetupRequirement.OpenLocalNetwork ->
                            getString(R.string.monitoring_setup_requirement_local_network)
                        SetupRequirement.GrantReadLogs -> getString(R.string.monitoring_setup_requirement_log_access)
                        SetupRequirement.GrantOverlay -> getString(R.string.monitoring_setup_requirement_overlay)
                        SetupRequirement.EnableAccessibility -> getString(R.string.authorize_via_accessibility)
                        SetupRequirement.StartShizukuService -> getString(R.string.authorize_via_shizuku_enhanced)
                        SetupRequirement.RequestRootSession -> getString(R.string.authorize_via_root)
                        else -> getString(R.string.monitoring_setup_requirements_unmet)
                    }
                }
                val stepDetail = when {
                    currentPresenter.verifying -> getString(R.string.monitoring_setup_step_verifying)

                    else -> when (blocker) {
                        SetupRequirement.OpenLocalNetwork -> getString(R.string.monitoring_setup_step_local_network)
                        SetupRequirement.GrantReadLogs -> getString(R.string.monitoring_setup_step_log_access)
                        SetupRequirement.GrantOverlay -> getString(R.string.monitoring_setup_step_overlay)
                        SetupRequirement.EnableAccessibility ->
                            getString(R.string.monitoring_setup_step_accessibility)
                        SetupRequirement.StartShizukuService ->
                            getString(R.string.monitoring_setup_step_shizuku_service)
                        SetupRequirement.RequestRootSession -> getString(R.string.monitoring_setup_step_root)
                        else -> getString(R.string.monitoring_setup_status_checked_on_device)
                    }
                }
                // Only root and accessibility sessions get a guide link on the card; other methods
                // get null and the link is hidden.
                val guideSource = when (method) {
                    CaptureBackend.Root ->
                        Pair(getString(R.string.monitoring_setup_family_root), AuthMethod.Root)
                    CaptureBackend.Accessibility ->
                        Pair(getString(R.string.monitoring_setup_family_accessibility), AuthMethod.Accessibility)
                    else -> null
                }
                val guide = guideSource?.let { (familyName, authMethod) ->
                    Pair(
                        getString(R.string.monitoring_setup_method_guide, familyName),
                        HelpLinks.forMethod(this, authMethod),
                    )
                }
                ActiveSessionUi(
                    title = MonitoringSetupViewModel.methodTitle(this, method, transport),
                    summary = MonitoringSetupViewModel.planSummary(this, plan),
                    logoRes = logoRes,
                    accentColor = tint,
                    currentStep = currentStep,
                    stepDetail = stepDetail,
                    commitNote = getString(
                        if (method == CaptureBackend.Root) {
                            R.string.monitoring_setup_session_root_commit_note
                        } else {
                            R.string.monitoring_setup_session_commit_note
                        },
                    ),
                    showReadLogsHint = blocker == SetupRequirement.GrantReadLogs && transport != PluginHost.Shizuku,
                    guideLabel = guide?.first,
                    guideLink = guide?.second,
                )
            }
            model?.let { currentStatus ->
                with(binding.sessionCard) {
                    val tintColor = getColor(currentStatus.accentColor)
                    title.text = currentStatus.title
                    summary.text = currentStatus.summary
                    icon.setImageResource(currentStatus.logoRes)
                    icon.imageTintList = ColorStateList.valueOf(tintColor)
                    // The icon background reuses the accent color with alpha 36 out of 255.
                    iconBackground.backgroundTintList = ColorStateList.valueOf(tintColor).withAlpha(36)
                    stepTitle.text = currentStatus.currentStep
                    stepDetail.text = currentStatus.stepDetail
                    commitNote.text = currentStatus.commitNote
                    switchMethodButton.isVisible = currentStatus.showReadLogsHint
                    switchMethodHint.isVisible = currentStatus.showReadLogsHint
                    val action = currentStatus.guideLink
                    // A missing or blank link hides the guide, and the click listener is then set
                    // to null as well.
                    guideLink.isGone = action.isNullOrBlank()
                    guideLink.text = currentStatus.guideLabel
                    guideLink.setTextColor(tintColor)
                    guideLink.setOnClickListener(action?.let { raw ->
                        View.OnClickListener { openHelp(raw) }
                    })
                }
            }
        } else {
            // In the resolver view the selected family, or otherwise ADB, is opened with the
            // session's plan marked as current; when neither family exists the flag is dropped and
            // the overview is shown.
            if (resolverSwitchOn) {
                val selectedTarget = selectedFamilyUi ?: families.firstOrNull { it.family == MonitoringFamily.Adb }
                header.setText(R.string.monitoring_setup_change_authorization)
                if (selectedTarget != null) {
                    val target = presenter.session?.target
                    adapter.families = noFamilies
                    adapter.openedFamily = selectedTarget
                    adapter.currentPlan = target?.let { MonitoringSetupPlan(it.method, it.transport) }
                    adapter.refresh()
                } else {
                    resolverSwitchOn = false
                    adapter.families = families
                    adapter.openedFamily = null
                    adapter.currentPlan = null
                    adapter.refresh()
                }
            } else if (selectedFamilyUi != null) {
                header.text = selectedFamilyUi.title
                adapter.families = noFamilies
                adapter.openedFamily = selectedFamilyUi
                adapter.currentPlan = null
                adapter.refresh()
            } else {
                header.setText(R.string.monitoring_setup_all_methods_section)
                adapter.families = families
                adapter.openedFamily = null
                adapter.currentPlan = null
                adapter.refresh()
            }
        }
        val buttonPresenter = formatter.presenter
        // Example: with an active session the label reads continue setup; with none, the
        // recommended plan's choice in state Read gives keep current, and any other state or no
        // matching choice gives use recommended.
        binding.primaryButton.text = when {
            buttonPresenter == null -> getString(R.string.monitoring_setup_use_recommended)

            buttonPresenter.verifying -> getString(R.string.monitoring_setup_verifying)
            buttonPresenter.session?.isActive == true -> getString(R.string.monitoring_setup_continue_setup)
            else -> {
                val choices = buttonPresenter.choices
                val target = choices.choices
                    .firstOrNull { it.plan == choices.recommended }
                if (target?.state == ChoiceState.Read) {
                    getString(R.string.monitoring_setup_keep_current)
                } else {
                    getString(R.string.monitoring_setup_use_recommended)
                }
            }
        }
        // The button is shown only together with the session card.
        binding.primaryButton.isVisible = presenting
        // Enabled only when not verifying, not awaiting an external screen and, while the card
        // shows, the last result is not a block. Example: presenting with a BlockedResult disables
        // it, and outside the card it is always disabled.
        binding.primaryButton.isEnabled = !(
            presenter.verifying ||
                presenter.awaitingExternal ||
                (if (presenting) presenter.lastResult !is BlockedResult else true)
            )
        when {
            presenter.verifying -> {
                binding.statusText.isVisible = true
                binding.statusText.setText(R.string.monitoring_setup_verifying)
            }

            presenter.awaitingExternal -> {
                binding.statusText.isVisible = true
                binding.statusText.setText(R.string.monitoring_setup_awaiting_external)
            }

            else -> binding.statusText.isVisible = false
        }
    }

    /**
     * Reduces an active session with CancelEvent, then clears the session, last result, waiting
     * and verifying flags, resets the tab to AllMethods and returns to the overview list.
     */
    private fun resetSetup() {
        rootSetupTransactionId = null
        val presenter = formatter.presenter
        if (presenter != null) {
            presenter.session?.takeIf { it.isActive }?.let { session ->
                SessionTransitions.reduce(session, CancelEvent)
            }
            presenter.session = null
            presenter.lastResult = null
            presenter.awaitingExternal = false
            presenter.verifying = false
            presenter.tab = MonitoringSetupTab.AllMethods
        }
        selectedFamily = null
        resolverSwitchOn = false
        updateUi()
    }

    /**
     * Returning while the presenter awaits an external action, such as from settings opened
     * without a launcher, re-checks permissions.
     */
    override fun onResume() {
        super.onResume()
        if (formatter.presenter?.awaitingExternal == true) {
            refreshPermissions()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter's mode takes precedence; without a presenter the mode from the launch
        // extra is saved.
        outState.putString(STATE_MODE, formatter.presenter?.mode?.name ?: setupMode.name)
        outState.putString(STATE_TAB, formatter.presenter?.tab?.name)
        outState.putString(STATE_FAMILY, selectedFamily?.name)
        outState.putBoolean(STATE_RESOLVER_SWITCH, resolverSwitchOn)
        outState.putString(STATE_ROOT_SETUP_TRANSACTION_ID, rootSetupTransactionId)
        val session = formatter.presenter?.session
        // The session is flattened to enum names and strings in SavedSession, and is written only
        // when a session exists.
        if (session != null) {
            val target = session.target
            outState.putSerializable(
                STATE_TRANSACTION,
                SavedSession(
                    session.id,
                    session.previousMethod?.name,
                    target.method.name,
                    target.transport?.name,
                    session.state.name,
                    session.resultMethod?.name,
                    session.failure?.name,
                ),
            )
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * With an active session the button re-checks permissions to continue setup; otherwise it
     * applies the recommended plan and does nothing when there is none.
     */
    private fun handlePrimaryAction() {
        val currentPresenter = formatter.presenter ?: return
        if (currentPresenter.session?.isActive == true) {
            refreshPermissions()
            return
        }
        val plan = currentPresenter.choices.recommended ?: return
        onChooserPlanClick(plan)
    }

    private fun openFamily(family: MonitoringMethodFamilyUi) {
        selectedFamily = family.family
        updateUi()
    }

    /**
     * Returns to the overview of all families by clearing both the family detail and the resolver
     * view.
     */
    private fun openMethodComparisonGuide() {
        selectedFamily = null
        resolverSwitchOn = false
        updateUi()
    }

    /**
     * Opens link in whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException when no app does.
     */
    private fun openHelp(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
