package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Manages onboarding completion state (has seen intro, has paired a device).
 */
class OnboardingState(private val context: Context) {

  companion object {
    @Volatile
    private var instance: OnboardingState? = null

    /**
     * Get or create the singleton instance. Uses double-checked locking
     * to avoid creating multiple instances.
     */
    fun getInstance(context: Context): OnboardingState {
      // The second check inside the lock covers another thread creating the instance first.
      // @Volatile makes that write visible to the unlocked first check.
      if (instance == null) {
        synchronized(this) {
          if (instance == null) {
            // Holds the application context, not the caller's.
            instance = OnboardingState(context.applicationContext)
          }
        }
      }
      return instance!!
    }
  }

  /**
   * Returns true once the user has seen the intro onboarding screens (false while the flag is
   * absent).
   */
  suspend fun hasSeenIntro(): Boolean {
    val key = booleanPreferencesKey("has_seen_intro_onboarding")
    val pref = context.dataStore.preferenceFlow(key, false)
    return pref.first()
  }

  /**
   * Mark that the user has seen the intro onboarding screens.
   */
  suspend fun markIntroSeen() {
    context.dataStore.set(booleanPreferencesKey("has_seen_intro_onboarding"), true)
  }

  /**
   * Mark that the user has paired a device.
   */
  suspend fun hasPairedDevice() {
    // Only ever writes true.
    context.dataStore.set(booleanPreferencesKey("has_paired_device"), true)
  }
}
