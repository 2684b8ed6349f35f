package unnamed

import android.content.Context

internal class ContextFlagReporter(
    private val variant: Byte,
    private val next: FlowCollector2,
    private val context: Context,
) : FlowCollector2 {
    override suspend fun perform(value: Any?) {
        (value as Number).toLong()
        val applicationContext = context.applicationContext
        val flag =
            when (variant) {
                // Only variant 0 uses isAllowed; every other value uses the override check.
                0.toByte() -> applicationContext.isAllowed()
                else -> applicationContext.isAllowedWithOverride()
            }
        next.perform(flag)
    }
}
