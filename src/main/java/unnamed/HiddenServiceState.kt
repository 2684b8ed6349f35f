package unnamed

/** The sync service runs without showing itself (no foreground notification). */
object HiddenServiceState : MonitorServiceState() {
    override fun toString() = "Hidden"
}
