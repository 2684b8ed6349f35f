/*
 * Represents the app a clip came from as one of a closed set of platform variants, each pairing
 * that platform's app info with an optional icon held as ClipDataStorage.
 */
package app.welrizo.clipboard

sealed class ClipApp {
    data class Ios(
        val info: ClipIosApp,
        val icon: ClipDataStorage?
    ) : ClipApp() {
        companion object
    }

    data class Android(
        val info: ClipAndroidApp,
        val icon: ClipDataStorage?
    ) : ClipApp() {
        companion object
    }

    data class MacOs(
        val info: ClipMacOsApp,
        val icon: ClipDataStorage?
    ) : ClipApp() {
        companion object
    }

    data class Windows(
        val info: ClipWindowsApp,
        val icon: ClipDataStorage?
    ) : ClipApp() {
        companion object
    }

    data class Linux(
        val info: ClipLinuxApp,
        val icon: ClipDataStorage?
    ) : ClipApp() {
        companion object
    }

    /**
     * A `when` over ClipApp with all five variants needs no else branch, and the empty companions
     * let extensions be called on the types.
     */
    companion object
}
