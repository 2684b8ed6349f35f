package unnamed

import androidx.datastore.preferences.core.Preferences

/** A snapshot of the app's preferences store. */
typealias SettingsPreferences = Preferences
