package unnamed

import java.io.Serializable

/** The sync service's lifecycle: Stopped -> Starting -> Running -> Stopping -> Stopped. */
sealed class MonitorServiceState : Serializable {
    object Stopped : MonitorServiceState() {
        override fun toString() = "Stopped"
    }

    object Starting : MonitorServiceState() {
        override fun toString() = "Starting"
    }

    object Running : MonitorServiceState() {
        override fun toString() = "Running"
    }

    object Stopping : MonitorServiceState() {
        override fun toString() = "Stopping"
    }
}
