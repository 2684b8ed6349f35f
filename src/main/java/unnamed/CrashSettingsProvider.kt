package unnamed

/** Gives the crash reporter's current settings to the tasks that run with them. */
interface CrashSettingsProvider
