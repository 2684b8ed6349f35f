/*
 * Turns the licence client's snapshot and the store's active purchases into the state of the Pro
 * screen, and turns refresh failures and purchase-flow events into one-shot messages. Collectors
 * started in init pair the latest values of both sources and pass each pair to recomputeUiState.
 * That method derives the access state, the hero card, the management rows and the info link, and
 * writes them into uiState in several steps. The suspend actions (verify, activate, bind, redeem,
 * restore, ingest) run their client calls on the IO dispatcher and return the outcome to the
 * caller; any resulting state change comes back through the collectors. activationCode and
 * hasStartedRefresh carry state from one recompute to the next.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.LicenseCoverageLabel
import app.welrizo.sdk.LicenseDetails
import app.welrizo.sdk.LicenseIapIngestPurpose
import app.welrizo.sdk.LicenseSnapshot
import app.welrizo.sdk.LicenseStatus
import app.welrizo.v1.App
import app.welrizo.v1.R
import app.welrizo.v1.bean.enums.ProAccessState
import com.android.billingclient.api.Purchase
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator can be passed in here; the secondary constructor below fills them from the
 * app instance.
 */
class ProViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    val licenseRepository: AnalyticsTracker,
    val iapManager: IapManager,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Holds the whole screen state. Every write in recomputeUiState goes through this delegate,
     * which is given the same handle and key that the initial value is read from.
     */
    @JvmField internal val uiState: PersistedStateDelegate<ProUiState> = run {
        val defaultState = ProUiState(
            null,
            null,
            null,
            emptyList<Any>(),
            null,
        )
        // The simple class name serves as the saved-state key; toString is the fallback for a
        // class that has no simple name.
        val key = ProUiState::class.simpleName ?: ProUiState::class.toString()
        // Starts from whatever was saved under key, otherwise from defaultState, where every
        // section is null and the feature groups are empty.
        PersistedStateDelegate(
            savedStateHandle,
            MutableStateFlow(savedStateHandle.get<ProUiState>(key) ?: defaultState),
            key,
        )
    }

    /**
     * The activity's own view model factory hands in only the saved state; the licence client and
     * the purchase side come from the app's component.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle,
        App.instance,
        App.instance.appComponent.createProManager(),
        App.instance.appComponent.purchaseStrategyProvider.get() as IapManager,
        App.instance.appComponent.createProManager(),
    )

    /**
     * Read-only view of uiState for the screen to collect.
     */
    val uiStateFlow = uiState.asStateFlow()
    /**
     * Passed into ProStateInput as inactivePrice, so it sets the upgrade button text on the
     * inactive hero. recomputeUiState only ever resets it to null, once access is no longer
     * Inactive.
     */
    var activationCode: String? = null
    /**
     * Set the first time an ActiveWithLicense snapshot arrives without details, so the automatic
     * refresh in recomputeUiState is launched at most once per instance.
     */
    var hasStartedRefresh = false

    /** Messages for the screen to show once each. */
    val events = MutableSharedFlow<String>()

    /**
     * events has neither replay nor buffer, so emit waits until every current collector has taken
     * the message, and the message is dropped if nobody is collecting. Launching a new coroutine
     * keeps the caller from waiting on that.
     */
    private fun CoroutineScope.launchMessage(message: String) {
        launch { events.emit(message) }
    }

    companion object {
        /**
         * Passed as text to the price lookup when the view model has no seat count from the store.
         */
        private const val DEFAULT_SEATS = 5
        /**
         * Merges the purchase lists into one list of Purchase objects, skips items that are not
         * Purchase, and keeps the first purchase per orderId. Example: [[p1, p2], [], [p2b, "x"]]
         * gives [p1, p2] when p2b has p2's orderId. Purchases whose orderId is null all count as
         * the same key, so only the first of them stays.
         */
        fun List<List<Any?>>.flattenValid(): List<Purchase> = asSequence()
            .filter { purchaseList ->
                purchaseList.isNotEmpty()
            }
            .flatMap { purchaseList ->
                purchaseList.mapNotNull { item ->
                    (item as? Purchase)
                }
            }
            .distinctBy { purchase ->
                purchase.orderId
            }
            .toList()
    }

    init {
        // Rebuilds the screen state whenever either the licence snapshot or the active purchases
        // change. collectLatest cancels a pending collection when a newer pair arrives.
        viewModelScope.launch(block = {
            combine(
                flow = licenseRepository.snapshotFlow,
                flow2 = iapManager.observeActivePurchases(),
                transform = { snapshot, purchases ->
                    snapshot to runCatching {
                        // The store connection is checked on every emission of either flow. If
                        // ensureConnected throws, the Result becomes a failure and the purchases
                        // are treated as empty below.
                        iapManager.ensureConnected()
                    }.map {
                        purchases.flattenValid()
                    }
                }
            ).collectLatest {
                (snapshot, purchases) ->
                recomputeUiState(
                    snapshot = snapshot,
                    purchases = purchases.getOrElse {
                        // A failed connection counts as no store purchases; an IAP receipt in the
                        // snapshot can still mark an in-app purchase as active.
                        emptyList()
                    }
                )
            }
        })
        // Turns refresh outcomes and purchase-flow events into messages. A FallbackToCache or
        // Failed refresh state takes priority, and the purchase event is looked at only when the
        // refresh state is neither.
        viewModelScope.launch(block = {
            combine(
                flow = licenseRepository.observeRefreshState(),
                flow2 = iapManager.observePurchaseFlowEvents(),
                transform = { refreshState, event ->
                    refreshState to event
                }
            ).collectLatest {
                (refreshState, event) ->
                when (refreshState) {
                    is LicenseRefreshState.FallbackToCache -> {
                        LogUtil.logError(
                            "用户刷新授权状态失败，回退到本地缓存",
                            "ProViewModel"
                        )
                        // The error carried by the refresh state is shown as the message as it is.
                        viewModelScope.launchMessage(message = refreshState.error)
                    }

                    is LicenseRefreshState.Failed -> {
                        LogUtil.logError(
                            "用户刷新授权状态失败",
                            "ProViewModel"
                        )
                        viewModelScope.launchMessage(message = refreshState.error)
                    }

                    else -> {
                        when (event) {
                            is PurchaseFlowEvent.Cancelled -> {
                                LogUtil.logInfo(
                                    "IAP 购买已取消",
                                    "ProViewModel"
                                )
                                // A cancelled purchase always shows the same fixed text.
                                viewModelScope.launchMessage(message = context.getString(R.string.pro_feedback_iap_cancelled))
                            }

                            is PurchaseFlowEvent.Error -> {
                                LogUtil.logError(
                                    "IAP 购买错误",
                                    "ProViewModel"
                                )
                                // Shows the event's own message, or the generic unknown-error text
                                // when that message is blank or empty.
                                viewModelScope.launchMessage(
                                    message = event.message.takeIf {
                                        message ->
                                        message.isNotBlank()
                                    } ?: context.getString(R.string.pro_feedback_iap_unknown_error)
                                )
                            }

                            is PurchaseFlowEvent.IngestFailed -> {
                                // The exception goes into the log along with its message, so the
                                // stack is kept.
                                LogUtil.logError(
                                    event.error.message ?: "IAP ingest 失败",
                                    "ProViewModel",
                                    event.error
                                )
                                // The message is the error prefix text followed directly by the
                                // exception's localized message, its plain message, or nothing.
                                viewModelScope.launchMessage(
                                    message = "${context.getString(R.string.pro_feedback_iap_error)}${event.error.localizedMessage ?: event.error.message.orEmpty()}"
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        })
        // Same snapshot-and-purchases pairing as the first collector, feeding recomputeUiState in
        // the same way.
        viewModelScope.launch(block = {
            combine(flow = licenseRepository.snapshotFlow, flow2 = iapManager.observeActivePurchases(), transform = { snapshot, purchases ->
                snapshot to runCatching {
                    iapManager.ensureConnected()
                }.map {
                    purchases.flattenValid()
                }
            }).collectLatest {
                (snapshot, purchases) ->
                recomputeUiState(
                    snapshot = snapshot,
                    purchases = purchases.getOrElse {
                        emptyList()
                    }
                )
            }
        })
    }

    /**
     * Runs on the IO dispatcher and returns whatever the client returns.
     */
    suspend fun verifyLicenseKey(key: String) = withContext(Dispatchers.IO) {
        licenseRepository.verifyLicense(key)
    }

    /**
     * Runs on the IO dispatcher. The collectors pick up the new licence state when the snapshot
     * flow emits it.
     */
    suspend fun activateLicense(key: String) = withContext(Dispatchers.IO) {
        licenseRepository.activateWithLicenseKey(key)
    }

    /**
     * Derives everything from one snapshot and the flattened purchases. The in-app flag, proState,
     * and then the hero and info link are written as separate updates, so a collector can briefly
     * see a new proState next to the old hero card.
     */
    fun recomputeUiState(
        snapshot: LicenseSnapshot,
        purchases: List<Purchase>,
    ) {
        val hasIapReceipt = snapshot.iapReceipt != null
        // Uses the snapshot's own licence id first and falls back to the id inside details.
        val licenseId = snapshot.licenseId ?: snapshot.details?.id
        val hasLicense = !licenseId.isNullOrEmpty()
        // Either a live store purchase or a stored receipt counts. Example: no purchases but a
        // receipt present gives true.
        val hasActiveInAppPurchase = purchases.isNotEmpty() || hasIapReceipt
        LogUtil.logInfo(
            "recomputeUiState: hasLicense=$hasLicense, status=${snapshot.details?.status}, hasIap=$hasActiveInAppPurchase, purchases=${purchases.size}",
            "ProViewModel"
        )
        // Writes only on a change, so an unchanged flag does not trigger an extra state emission.
        if (uiState.value.hasActiveInAppPurchase != hasActiveInAppPurchase) {
            uiState.update {
                it.copy(hasActiveInAppPurchase = hasActiveInAppPurchase)
            }
        }
        // The access state comes from the snapshot alone; the purchases list affects only
        // hasActiveInAppPurchase.
        val updatedState = LicenseStateHelper.proAccessStateOf(
            snapshot,
        )
        // Seat count from the licence details, for example 3 effective seats gives 3; without
        // details it is 5.
        val seatCount = snapshot.details?.effectiveSeats?.toInt() ?: 5
        val proState = ProStateInput(
            accessState = updatedState,
            inactivePrice = activationCode,
            seatCount = seatCount,
        )
        uiState.update {
            it.copy(proState = proState)
        }
        // The three branches cover every ProAccessState, because the when is used as a value
        // without an else.
        val heroState = when (updatedState) {
            is ProAccessState.Inactive -> {
                proState.buildInactiveHero()
            }

            is ProAccessState.ActiveNoLicense -> {
                // Access without a licence: the hero shows the active tag and a primary, enabled
                // button that starts BindLicense by e-mail.
                HeroCardUiState(
                    context.getString(R.string.pro_header_active_tag),
                    context.getString(R.string.pro_nav_title),
                    context.formatFriendlyQuota(
                        R.string.pro_state_active_description,
                        context.getString(R.string.pro_nav_title),
                    ),
                    context.getString(R.string.pro_entry_subtitle),
                    null,
                    emptyList<String>(),
                    ProAccessBadge.Active,
                    context.getString(R.string.pro_action_activate_with_email),
                    ProButtonStyle.Primary,
                    true,
                    LicenseAction.BindLicense,
                    null,
                    null,
                    false,
                    0,
                )
            }

            is ProAccessState.ActiveWithLicense -> {
                // Falls back to the inactive hero when neither the snapshot nor its details hold a
                // licence id.
                val actualLicenseId =
                    updatedState.snapshot.licenseId ?: updatedState.snapshot.details?.id
                if (actualLicenseId == null) {
                    proState.buildInactiveHero()
                } else {
                    val getDetails = updatedState.snapshot.details?.status
                    val hasEmailBinding = !updatedState.snapshot.email.isNullOrBlank()
                    // The badge follows the licence status. A missing status asks for binding, and
                    // any status other than cancelled, refunded or active, such as EXPIRED, shows
                    // as expired.
                    val pill = when (getDetails) {
                        null -> ProAccessBadge.Bind
                        (LicenseStatus.CANCELLED) -> ProAccessBadge.Cancelled
                        (LicenseStatus.REFUNDED) -> ProAccessBadge.Refunded
                        (LicenseStatus.ACTIVE) -> ProAccessBadge.Active
                        else -> ProAccessBadge.Expired
                    }

                    val details = updatedState.snapshot.details
                    val status = details?.status

                    val rowsAction = mutableListOf<ManagementRow>()
                    // The e-mail row is added only when the snapshot has an e-mail.
                    updatedState.snapshot.email?.let { email ->
                        // Mask the local part of the e-mail, keeping at most two leading characters
                        val maskedEmail = if (email.isNotEmpty()) {
                            if (email.contains("@")) {
                                val parts = email.split("@")
                                val localPart = parts[0]
                                val domain = parts[1]
                                if (localPart.length > 2) {
                                    localPart.take(2) + "***@" + domain
                                } else if (localPart.isNotEmpty()) {
                                    localPart.take(1) + "***@" + domain
                                } else {
                                    "***@" + domain
                                }
                            } else {
                                email
                            }
                        } else {
                            "***@example.com"
                        }
                        rowsAction.add(
                            element = ManagementRow(
                                label = context.getString(R.string.pro_mgmt_row_email),
                                value = maskedEmail,
                                valueColorRes = R.color.primary_text,
                            )
                        )
                    }

                    val actualLicenseId = updatedState.snapshot.licenseId
                        ?: updatedState.snapshot.details?.id
                    // The licence id row appears only once an e-mail is bound.
                    if (hasEmailBinding && actualLicenseId != null) {
                        // Long license ids only show their first and last four characters
                        val maskedLicenseId = if (actualLicenseId.length > 8) {
                            // Example: "ABCD1234EFGH" gives "ABCD****EFGH". Ids of eight
                            // characters or fewer are shown whole.
                            actualLicenseId.take(4) + "****" + actualLicenseId.takeLast(4)
                        } else {
                            actualLicenseId
                        }
                        rowsAction.add(
                            element = ManagementRow(
                                label = context.getString(R.string.pro_mgmt_row_license_id),
                                value = maskedLicenseId,
                                valueColorRes = R.color.primary_text,
                            )
                        )
                    }
                    if (details != null) {
                        // expiresAt is read as epoch milliseconds and formatted with a
                        // medium date and short time in the default locale. A missing date shows
                        // the unknown-date text. Red marks only EXPIRED; a non-expiring license
                        // shows the perpetual label in green.
                        val (value, colorRes) = if (details.isExpiringLicense) {
                            // expiresAt is converted to Long before the Date is built, so any
                            // numeric type works.
                            val formattedDate = details.expiresAt?.toLong()?.let {
                                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                                    .format(Date(it))
                            }
                            val value = formattedDate
                                ?: context.getString(R.string.unknown_date)
                            val colorRes =
                                if (status == LicenseStatus.EXPIRED) R.color.red else R.color.secondary_text
                            value to colorRes
                        } else {
                            context.getString(R.string.pro_mgmt_row_validity_perpetual) to R.color.green
                        }
                        rowsAction.add(
                            element = ManagementRow(
                                label = context.getString(R.string.pro_mgmt_row_license_expiry),
                                value = value,
                                valueColorRes = colorRes,
                            )
                        )
                        // The update-coverage row is added only for feature-coverage licences that
                        // also carry a featureCoverageTo time, formatted the same way as the
                        // expiry date.
                        if (details.coverageLabel == LicenseCoverageLabel.FEATURE_COVERAGE) {
                            details.featureCoverageTo?.toLong()?.let {
                                val formattedUpdate = DateFormat.getDateTimeInstance(
                                    DateFormat.MEDIUM,
                                    DateFormat.SHORT
                                ).format(Date(it))
                                rowsAction.add(
                                    element = ManagementRow(
                                        label = context.getString(R.string.pro_mgmt_row_update_coverage),
                                        value = formattedUpdate,
                                        valueColorRes = R.color.primary_text,
                                    )
                                )
                            }
                        }
                        // Fills the seats format with the active and the effective seat counts,
                        // for example 2 and 5.
                        val seatsLabel = context.getString(
                            R.string.pro_mgmt_row_seats_format,
                            details.activeSeats.toInt(),
                            details.effectiveSeats.toInt()
                        )
                        rowsAction.add(
                            element = ManagementRow(
                                label = context.getString(R.string.pro_mgmt_row_seats),
                                value = seatsLabel,
                                valueColorRes = R.color.primary_text,
                            )
                        )
                    }
                    // Deactivation is offered only for licences that have ended: expired,
                    // cancelled or refunded.
                    val shouldShowDeactivateAction = getDetails == LicenseStatus.EXPIRED ||
                            getDetails == LicenseStatus.CANCELLED || getDetails == LicenseStatus.REFUNDED
                    // Over-allocation, meaning more seats used than allowed as judged by the
                    // access state, swaps in its own description.
                    val heroDescription = if (updatedState.isOverallocated) {
                        context.getString(R.string.pro_overallocated_description)
                    } else {
                        context.getString(R.string.pro_state_active_description)
                    }
                    // The licensed hero has a disabled button with no action. It carries a copy of
                    // the rows and an expired flag for the details section, and adds the
                    // bind-e-mail action text only when no e-mail is bound.
                    HeroCardUiState(
                        context.getString(R.string.pro_header_active_tag),
                        context.getString(R.string.pro_nav_title),
                        heroDescription,
                        context.getString(R.string.pro_entry_subtitle),
                        null,
                        emptyList<String>(),
                        pill,
                        null,
                        ProButtonStyle.Disabled,
                        false,
                        LicenseAction.None,
                        LicenseDetailsUiState(
                            ArrayList(rowsAction),
                            getDetails == LicenseStatus.EXPIRED
                        ),
                        if (hasEmailBinding.not()) {
                            context.getString(R.string.pro_mgmt_action_bind_email)
                        } else {
                            null
                        },
                        shouldShowDeactivateAction,
                        0,
                    )
                }
            }
        }

        // The info link is shown only to users without access.
        val shouldShowInfoLink = when (updatedState) {
            is ProAccessState.Inactive -> {
                InfoLinkState(
                    true,
                    context.getString(R.string.pro_quick_action_inactive_title),
                )
            }

            is ProAccessState.ActiveWithLicense,
            is ProAccessState.ActiveNoLicense -> {
                InfoLinkState(
                    false,
                    "",
                )
            }
        }

        // Hero card and info link are written in one update, so they always match each other.
        uiState.update {
            it.copy(
                heroCardUiState = heroState,
                infoLinkState = shouldShowInfoLink
            )
        }

        // When details are missing for a licensed state, a full refresh is requested once. The
        // snapshot it produces comes back through the collectors and runs this method again.
        if (updatedState is ProAccessState.ActiveWithLicense && snapshot.details == null && hasStartedRefresh.not()) {
            hasStartedRefresh = true
            viewModelScope.launch {
                licenseRepository.refresh()
            }
        }

        // While inactive and activationCode is null, every recompute starts a subscription price
        // lookup. Its result replaces only the seat count and price inside proState.
        if (updatedState is ProAccessState.Inactive) {
            if (activationCode == null) {
                viewModelScope.launch(block = {
                    val iapState = iapManager.getSubscriptionPrice(
                        productId = Constants.IAP_SUBSCRIPTION_SKU,
                        fallbackPersonaLabel = "$DEFAULT_SEATS",
                    )
                    uiState.update {
                        it.copy(
                            proState = proState.copy(
                                seatCount = iapState.seatCount(),
                                inactivePrice = iapState.price,
                            ),
                        )
                    }
                })
            }
        } else {
            // Once there is access, the stored code is cleared so that a later inactive state
            // starts from the loading text again.
            if (activationCode != null) {
                activationCode = null
            }
        }
    }

    /**
     * Binds the key to the e-mail on the IO dispatcher and returns the client's result.
     */
    suspend fun bindLicense(key: String, email: String) =
        withContext(Dispatchers.IO) {
            licenseRepository.bindLicense(key, email)
        }

    /** Redeems a promo code under the email; the licence server's answer comes back as it is. */
    suspend fun redeem(code: String, email: String): Result<LicenseDetails> =
        withContext(Dispatchers.IO) {
            // Any exception thrown by the client becomes a failed Result rather than propagating
            // to the caller.
            runCatching { licenseRepository.redeemPromoCode(code, email) }
        }

    /** Reads the licence and the store's purchases again; the collectors above rebuild the state. */
    suspend fun loadProState() {
        // A failure while refreshing purchases is discarded, so only the licence refresh can throw
        // from here.
        licenseRepository.refresh(false)
        runCatching { iapManager.refreshPurchases() }
    }

    /**
     * Fire-and-forget variant, tied to viewModelScope, so the refresh is cancelled when the view
     * model is cleared.
     */
    fun refreshLicense() {
        viewModelScope.launch {
            licenseRepository.refresh()
        }
    }

    /** [restorePurchases] as Java calls it from the continuation copy OwnerContinuation2: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("restorePurchases")
    suspend fun restorePurchasesForJava(): Any? = restorePurchases().fold({ it }, { Failure2(it) })

    /**
     * Returns the purchase manager's Result from the IO dispatcher without changing it.
     */
    suspend fun restorePurchases(): Result<List<Purchase>> =
        withContext(Dispatchers.IO) {
            iapManager.restorePurchases()
        }

    /** [ingestIapPurchase] as Java calls it from the continuation copy ContinuationState6: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("ingestIapPurchase")
    suspend fun ingestIapPurchaseForJava(purpose: LicenseIapIngestPurpose): Any? = ingestIapPurchase(purpose).fold({ it }, { Failure2(it) })

    /**
     * Asks the licence client to activate from the stored IAP receipt for the given purpose, on
     * the IO dispatcher.
     */
    suspend fun ingestIapPurchase(purpose: LicenseIapIngestPurpose) =
        withContext(Dispatchers.IO) {
            licenseRepository.activateWithIapReceipt(purpose)
        }

    /**
     * Builds the hero for users without access: three feature highlights and a primary Upgrade
     * button. The button shows the price from inactivePrice, or the loading text while that is
     * null.
     */
    private fun ProStateInput.buildInactiveHero(): HeroCardUiState {
        val title = context.getString(R.string.pro_header_inactive_title)
        return HeroCardUiState(
            context.getString(R.string.pro_hero_tag_new),
            title,
            context.formatFriendlyQuota(
                R.string.pro_description,
                title,
            ),
            context.getString(R.string.pro_entry_subtitle),
            context.getString(R.string.pro_hero_caption),
            listOf(
                context.getString(R.string.pro_hero_highlight_sync),
                context.getString(R.string.pro_hero_highlight_history),
                context.getString(R.string.pro_hero_highlight_devices),
            ),
            null,
            inactivePrice?.let {
                context.getString(R.string.pro_upgrade_button, it)
            } ?: context.getString(R.string.pro_upgrade_button_loading),
            ProButtonStyle.Primary,
            true,
            LicenseAction.Upgrade,
            null,
            null,
            false,
            0,
        )
    }
}
