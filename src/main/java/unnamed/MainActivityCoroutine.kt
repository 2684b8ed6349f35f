package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.MainActivity
import app.welrizo.v1.R
import app.welrizo.v1.bean.TransitionType
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.ui.guide.IntroOnboardingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.AppLog

// Several coroutine bodies of MainActivity share this class; switchId selects the one to run.
// Body 3 receives a Boolean, the others a CoroutineScope.
class MainActivityCoroutine(
    val activity: MainActivity,
    val switchId: Byte
) : suspend (Any?) -> Unit {

    // MainActivity passes the continuation slot (always null) before the body number.
    constructor(activity: MainActivity, continuation: Continuation<*>?, switchId: Byte) : this(activity, switchId)

    override suspend fun invoke(value: Any?) {
        when (switchId.toInt()) {
            0 -> {
                // The init task (CoroutineTask3 kind 16, while main_init is set): the onboarding
                // state (MainActivityTask kind 0) is built off the main thread.
                val action = MainActivityTask(activity, 0)
                withContext(Dispatchers.IO) { action.invoke() }
            }
            1 -> {
                try {
                    // Silent login only runs while no cloud sync session (manager) exists yet
                    if (CloudSyncController.activeManager == null) {
                        val result = CloudAuthManager.initialize(false)
                        MainActivity.logSilentLoginResult(result.getOrElse { Failure2(it) })
                    }
                } catch (e: Throwable) {
                    LogHelper.logWithThrowable("silentLogin/ClipKit init failed: ", e, "MainActivity", null)
                }
            }
            2 -> {
                val showOnboarding = !((activity.mainTaskLazy as Lazy<*>).value as OnboardingState).hasSeenIntro()
                // Once deferIntro is set, running this body again launches nothing.
                if (showOnboarding && !activity.deferIntro) {
                    val intent = Intent(activity, IntroOnboardingActivity::class.java)
                    val type = TransitionType.SLIDE_UP
                    val options = when (type) {
                        TransitionType.SLIDE -> ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.fade_in_x, R.anim.fade_no)
                        TransitionType.SLIDE_UP -> ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.fade_in_y, R.anim.fade_no)
                    }
                    activity.startActivity(intent, options.toBundle())
                }
            }
            3 -> {
                // This body must be given a Boolean; any other value throws ClassCastException.
                val visible = value as Boolean
                if (visible) {
                    activity.binding.selectionBar.visibility = View.VISIBLE
                } else {
                    // INVISIBLE, unlike GONE, keeps the selection bar's space in the layout.
                    activity.binding.selectionBar.visibility = View.INVISIBLE
                }
                activity.updateCardVisibility()
            }
            4 -> {
                // Runs for the activity's lifetime; each app event updates the prompt card.
                AppEvents.get().eventFlow.collect(MainActivityCollector(activity, 1))
            }
            5 -> {
                // The sync handler's session flow carries the timestamp of a transfer waiting for a
                // PIN (null when none); DispatchingFunction kind 6 shows or dismisses its dialog.
                AppGlobals.getSyncHandler().sessionFlow.collect(DispatchingFunction(activity, 6))
            }
            6 -> {
                // Body 5 starts each time the activity reaches STARTED and is cancelled when it
                // drops below, so the session flow is collected only in that window.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityCoroutine(activity, 5))
            }
            7 -> {
                // Stores main_init, so the next start runs the init task (body 0).
                activity.settingsDataStore.prepareSettings()
            }
            else -> {
                val context: Context = activity
                // Only an explicit false excludes the task; any other value keeps it in recents.
                val exclude = QuickInputSettings.observeVisibilityOfTaskList(context.settingsDataStore).first() == false
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)
                    // A null or empty task list leaves visibility unchanged and is logged below.
                    val task = activityManager.appTasks?.firstOrNull()
                    if (task != null) {
                        task.setExcludeFromRecents(exclude)
                        AppLog.log("Recent task visibility updated: exclude=$exclude", "MainActivity")
                    } else {
                        AppLog.e("No app tasks available", "MainActivity", null)
                    }
                } catch (e: Exception) {
                    LogHelper.logWithThrowable("updateRecentTaskVisibility failed: ", e, "MainActivity", null)
                }
            }
        }
    }
}
