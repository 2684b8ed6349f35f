package unnamed

import app.welrizo.sdk.SyncType

// Both sync types accept items below 5 MiB; the size is compared as unsigned.
fun isWithinSizeLimit(size: Long, type: SyncType): Boolean {
    return when (type) {
        // 5242880 is 5 × 1024 × 1024. Because the comparison is unsigned, a negative size counts
        // as huge and is rejected.
        SyncType.NEARBY -> java.lang.Long.compareUnsigned(size, 5242880) < 0
        SyncType.CLOUD -> java.lang.Long.compareUnsigned(size, 5242880) < 0
    }
}

suspend fun suspendIfNotEmpty(items: List<*>) {
    if (items.isNotEmpty()) {
        setFlagSuspend()
    }
}

suspend fun ensureFlagSet() {
    FlowDefaults.dragFlow.emit(true)
    setFlagSuspend()
}

suspend fun setFlagSuspend() {
    FlowDefaults.tickFlow.emit(true)
}
