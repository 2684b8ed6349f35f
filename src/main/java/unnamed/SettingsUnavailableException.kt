package unnamed

/** The preferences store could not be read in time. */
class SettingsUnavailableException : Exception("Settings are unavailable")
