package unnamed

import android.content.Context

/** Flags the app keeps about its own set-up steps (the root activation marks "root_setup"). */
object RootSetupFlag {
    @JvmStatic
    fun setFlag(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences("setup_flags", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
