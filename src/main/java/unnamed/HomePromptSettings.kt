package unnamed

import android.content.Context

/** Remembers which home-page notices have been shown, so each is shown once. */
class HomePromptSettings(context: Context) {
    private val prefs = context.getSharedPreferences("home_prompts", Context.MODE_PRIVATE)

    fun isShown(prompt: String): Boolean = prefs.getBoolean(prompt, false)

    fun markShown(prompt: String) {
        prefs.edit().putBoolean(prompt, true).apply()
    }
}
