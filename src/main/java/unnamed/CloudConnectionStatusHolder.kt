package unnamed

import app.welrizo.sdk.MqttConnectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The realtime connection state of the installed cloud manager; null while none is installed. */
class CloudConnectionStatusHolder {
    private val enabledState = MutableStateFlow<MqttConnectionState?>(null)
    private val teamState = MutableStateFlow<MqttConnectionState?>(null)

    val enabled: StateFlow<MqttConnectionState?> = enabledState.asStateFlow()
    val team: StateFlow<MqttConnectionState?> = teamState.asStateFlow()

    fun setEnabled(state: MqttConnectionState?) {
        enabledState.value = state
    }

    fun setTeam(state: MqttConnectionState?) {
        teamState.value = state
    }
}
