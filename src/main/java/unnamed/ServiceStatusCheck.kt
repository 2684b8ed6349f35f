package unnamed

import app.welrizo.sdk.MqttConnectionState

suspend fun MonitorStatusViewModel.reconnectBackend(): Boolean {
    // The flag stays true for the whole call. The finally block resets it, even on exception or
    // cancellation.
    streamFailed.value = true
    try {
        // A failed or timed-out reconnect is only logged. The state is still read afterwards.
        runCatching {
            withTimeout(15_000) {
                sharedClipManager().reconnectMqtt()
            }
        }.onFailure { t ->
            LogUtil.logException("reconnectMqtt error: ${t.message}", "ServiceStatusRepository", null)
        }
        val backendState = runCatching {
            withTimeout(15_000) {
                sharedClipManager().mqttConnectionState()
            }
        }.getOrNull()
        // A null state from an error or timeout keeps the previous selectedBackend.
        if (backendState != null) {
            selectedBackend.value = backendState
        }
        return backendState == MqttConnectionState.CONNECTED
    } finally {
        streamFailed.value = false
    }
}

suspend fun MonitorStatusViewModel.restartNearbyService(): Boolean {
    // Returns before touching backgroundEnabled, so the finally block does not run.
    if (repository.checkPermission(null) is PermissionStatus.MissingRecovery) {
        return false
    }
    backgroundEnabled.value = true
    try {
        MediaProjectionRequest.clear(context, "nearby_status_panel", false)
        runCatching {
            withTimeout(15_000) {
                sharedClipManager().restartNearby()
            }
        }.onFailure { t ->
            LogUtil.logException("restartNearby error: ${t.message}", "ServiceStatusRepository", null)
        }
        // A failed or timed-out check counts as inactive.
        val active = runCatching {
            withTimeout(15_000) {
                sharedClipManager().isNearbyActive()
            }
        }.onFailure { t ->
            LogUtil.logVerbose("checkAvailability after restart failed: ${t.message}", "ServiceStatusRepository")
        }.getOrDefault(false)
        NearbyServiceController.setRunning(active)
        return active
    } finally {
        backgroundEnabled.value = false
    }
}
