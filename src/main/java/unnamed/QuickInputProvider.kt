package unnamed

import app.welrizo.sdk.QuickInputManager

/** Holds the QuickInputManager that the sync bootstrap (ClipKitBootstrapper) creates. */
object QuickInputProvider {
    @JvmField
    var quickInputManager: QuickInputManager? = null

    @JvmStatic
    fun getQuickInputManager(): QuickInputManager =
        quickInputManager ?: throw UninitializedPropertyAccessException("quickInputManager")
}
