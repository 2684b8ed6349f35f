package unnamed

import android.content.Context
import android.os.PowerManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether the app is exempt from battery optimizations, read again each time [trigger] emits
 * (the banner shows while background monitoring is on and the app is not exempt).
 */
class BatteryFlow(
    private val trigger: Flow<*>,
    private val context: Context,
    private val kind: Byte,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        trigger.collect {
            val power = context.getSystemService(PowerManager::class.java)
            collector.emit(power?.isIgnoringBatteryOptimizations(context.packageName) == true)
        }
    }
}
