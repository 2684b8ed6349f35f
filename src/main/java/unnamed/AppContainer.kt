package unnamed

/**
 * The quick input window manager: the floating quick input panel ([overlay]) and the search bar
 * window session ([dragSession]) while they are open. One per process; [current] is null until the
 * quick input windows are first used.
 */
class AppContainer private constructor() {

    /** The floating quick input panel while it is open. */
    @JvmField
    var overlay: QuickInputPanel? = null

    /** The search bar window session while it is shown. */
    @JvmField
    var dragSession: SearchBarController? = null

    /** The floating quick input window's controller while it exists. */
    @JvmField
    var quickInputWindow: QuickInputFloatWindowController? = null

    companion object {
        @Volatile
        private var created: AppContainer? = null

        /** The container, or null while no quick input window has been used yet. */
        @JvmStatic
        val current: AppContainer?
            get() = created

        /** The container, created on first use. */
        @JvmStatic
        fun getInstance(): AppContainer =
            created ?: synchronized(this) { created ?: AppContainer().also { created = it } }
    }
}
