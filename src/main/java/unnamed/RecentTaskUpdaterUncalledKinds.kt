package unnamed

import app.welrizo.v1.App

// Top-level functions of RecentTaskUpdater.kt that nothing calls (no file of src/main/java names
// them; they name AppStartupTasks, which exists nowhere in this code), moved here line for line.
// Kept out of the build.

suspend fun prepareAppTasks(context: App) {
    AppStartupTasks.prepare(context)
}

suspend fun refreshAppTasks(context: App) {
    AppStartupTasks.refresh(context)
}
