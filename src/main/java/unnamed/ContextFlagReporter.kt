/*
 * Turns each upstream value into a permission flag read from the application context and emits
 * that flag to next. Variant 0 uses isAllowed, and any other variant uses isAllowedWithOverride.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import android.content.Context

internal class ContextFlagReporter(
    private val variant: Byte,
    private val next: FlowCollector<Any?>,
    private val context: Context,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Number).toLong()
        val applicationContext = context.applicationContext
        val flag =
            when (variant) {
                0.toByte() -> applicationContext.isAllowed()
                else -> applicationContext.isAllowedWithOverride()
            }
        next.emit(flag)
    }
}
