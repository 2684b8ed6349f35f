package unnamed

import android.content.Context

/** The app-wide context the sync service is handed with its other dependencies. */
class ServiceDependency(val context: Context)
