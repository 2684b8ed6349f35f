package unnamed

import android.app.Activity
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.ui.settings.AiProviderActivity
import app.welrizo.v1.ui.settings.AiServiceActivity
import kotlinx.coroutines.launch

/**
 * Called when the settings screen of a [PermissionRequestQueue] step returns (kind 0 notifications,
 * 1 overlay, 2 accessibility, any other kind the other settings screen). The step at the head of
 * the queue is taken and recorded as granted or not; a step still missing ends the round, with the
 * remaining steps denied, otherwise the next step is requested.
 */
class LauncherCallback(
    private val queue: PermissionRequestQueue?,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    private var screen: AiServiceActivity? = null

    /** Kind 4: the AI setup screen opened from [screen] has closed; a finished setup reloads the overview. */
    constructor(screen: AiServiceActivity, kind: Byte) : this(null, kind.toInt()) {
        this.screen = screen
    }

    private var providerScreen: AiProviderActivity? = null

    /**
     * Kind 3: the service chooser opened from [providerScreen] has closed; the chosen "key" becomes
     * the provider's kind and the form is checked again. No key changes nothing.
     */
    constructor(providerScreen: AiProviderActivity, kind: Byte) : this(null, kind.toInt()) {
        this.providerScreen = providerScreen
    }

    override fun onActivityResult(result: ActivityResult) {
        val providerScreen = providerScreen
        if (providerScreen != null) {
            val key = result.data?.getStringExtra("key") ?: return
            val viewModel = providerScreen.viewModel() as AiProviderViewModel
            val draft = viewModel.currentState().draft ?: return
            val root = draft.schema.entry.kind as? ObjectType ?: return
            val index = (root.fields as List<*>).indexOfFirst { (it as FieldNode).name() == "kind" }
            val selected = (draft.value as? FormFields)?.values?.getOrNull(index) as? DiscriminatedValue ?: return
            selected.discriminator = key
            selected.present = true
            while (true) {
                val value = viewModel.stateFlow.value
                if (viewModel.stateFlow.compareAndSet(value, value.copy(validationRound = value.validationRound + 1))) break
            }
            return
        }
        val screen = screen
        if (screen != null) {
            if (result.resultCode == Activity.RESULT_OK) {
                screen.lifecycleScope.launch { AiOverviewLoadSuspend(screen.viewModel).perform() }
            }
            return
        }
        val queue = queue!!
        val activity = queue.owner as ComponentActivity
        val granted = when (kind) {
            0 -> NotificationAccess(activity).manager.areNotificationsEnabled()
            1 -> Settings.canDrawOverlays(activity)
            2 -> BackgroundAccessChecker.isAllowed(activity)
            // The other settings screen can't be checked, so it never counts as granted.
            else -> false
        }
        val expected: Class<*> = when (kind) {
            0 -> NotificationStep::class.java
            1 -> OverlayStep::class.java
            2 -> AccessibilityStep::class.java
            else -> SettingsStep::class.java
        }
        val step = (queue.store as java.util.LinkedList<*>).poll()
        if (step != null && expected.isInstance(step)) {
            @Suppress("UNCHECKED_CAST")
            (queue.device as MutableMap<Any?, Any?>)[expected] = granted
            if (granted) {
                (queue.runtime as PermissionListener?)?.onGranted(step)
            } else {
                queue.markRemainingDenied()
                queue.reportResults()
                return
            }
        }
        queue.requestNext()
    }
}
