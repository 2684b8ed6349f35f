/*
 * Performs one settings action chosen by the stage byte, casting input to the host type that
 * action needs. The actions are: feeding filter changes into chip selection, writing a boolean
 * preference, focusing a pairing field and showing the keyboard, or running an update check.
 * enabled supplies the value written, the field chosen, or the last argument to the check. If
 * input is not the type its stage expects, the cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.welrizo.sdk.ClipException
import app.welrizo.sdk.ClipPlatform
import app.welrizo.sdk.Lang
import app.welrizo.sdk.UpdateChannel
import app.welrizo.sdk.UpdateManager
import app.welrizo.sdk.UpdateStatus
import app.welrizo.sdk.getLangFromLocale
import app.welrizo.v1.ui.settings.ExperimentalActivity
import app.welrizo.v1.ui.settings.IntegrationsActivity
import java.util.Locale
import kotlinx.coroutines.delay
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Runs one of several settings-related actions, selected by [stage], on [input].
 */
class SettingsSyncCoroutine(
    private val stage: Byte,
    private val input: Any,
    private val enabled: Boolean
) {
    /**
     * Fixes the stage at 3, the pairing-field focus action.
     */
    constructor(enabled: Boolean, input: PairingOnboardingFragment) : this(3, input, enabled)

    suspend fun perform(): Any? {
        when (stage.toInt()) {
            0 -> {
                val receiver = input as FilterSheetFragment
                val uiState = receiver.getViewModel().filterState
                // The observer pushes each new value into the flow; awaitClose holds the flow open
                // and removes the observer once the collector is cancelled.
                val source = callbackFlow { val observer = Observer<HomeViewOptions> { trySend(it) }; uiState.observeForever(observer); awaitClose { uiState.removeObserver(observer) } }
                // The chips follow the filter's content types as they change.
                source.collect { options -> receiver.adapter.updateSelectedTypes(options.contentTypes) }
                return Unit
            }
            1 -> {
                val bindingContainer = input as ExperimentalActivity
                // edit applies the change as one transaction and suspends until it has been
                // written.
                bindingContainer.appDataStore.edit {
                    it[booleanPreferencesKey("cloudRealtimeSyncEnabled")] = enabled
                }
                return Unit
            }
            2 -> {
                val fragment = input as IntegrationsActivity
                fragment.appDataStore.edit {
                    it[booleanPreferencesKey("linksEnabled")] = enabled
                }
                return Unit
            }
            3 -> {
                val preferenceHost = input as PairingOnboardingFragment
                // After a 200 ms wait, enabled true focuses the first PIN digit and false focuses
                // the name field.
                delay(200L)
                val target: View = if (enabled) {
                    preferenceHost.enterPinBinding.pinDigit1
                } else {
                    preferenceHost.enterPinBinding.nameText
                }
                target.requestFocus()
                // The safe cast gives null when the service is not an InputMethodManager, and the
                // keyboard request is then skipped.
                val inputManager = preferenceHost.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputManager?.showSoftInput(target, 0)
                return Unit
            }
            4 -> {
                val sharedParagraphStyle = input as QuickInputSettingsPage
                sharedParagraphStyle.context().dataStore.edit {
                    it[booleanPreferencesKey("quick_input_code_allow_over_keyboard")] = enabled
                }
                return Unit
            }
            else -> {
                val owner = input as UpdateRepository
                // The UpdateManager is created lazily, once, under the owner's lock.
                val updateManager = owner.updateManager ?: synchronized(owner.lock) {
                    var created = owner.updateManager
                    if (created == null) {
                        created = try {
                            UpdateManager(AndroidAppInfo(owner.context), null)
                        } catch (e: ClipException) {
                            logging.AppLog.error("failed to construct UpdateManager: " + e.message, "UpdateManager")
                            throw e
                        }
                        owner.updateManager = created
                    }
                    created
                }
                // Only the first default locale is used; with no locale, lang is null.
                val locale: Locale? = LocaleListCompat.wrap(LocaleList.getDefault()).get(0)
                val lang: Lang? = locale?.toLanguageTag()?.let { getLangFromLocale(it) }
                val status: UpdateStatus = updateManager.check(ClipPlatform.ANDROID, UpdateChannel.DIRECT, lang, enabled) as UpdateStatus
                // The status is published through updateStatus and also returned to the caller.
                owner.updateStatus.value = status
                return status
            }
        }
    }
}
