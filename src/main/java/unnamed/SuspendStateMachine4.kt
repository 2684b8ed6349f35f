@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import androidx.datastore.preferences.core.Preferences

import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Collector shared by several flow operators; [kind] selects which one it acts as. */
class SuspendStateMachine4 : FlowCollector<Any?> {
    val kind: Byte
    val primary: Any?
    val secondary: Any?
    val extra: Any?

    constructor(matched: BooleanHolder, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 2
        secondary = matched
        primary = collector
        extra = predicate
    }

    constructor(primary: Any?, secondary: Any?, extra: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    constructor(distinct: SetFlowImpl, previousKey: ObjectHolder, collector: FlowCollector<Any?>) {
        kind = 1
        secondary = distinct
        extra = previousKey
        primary = collector
    }

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 5
        primary = context
        extra = threadContextElements(context)
        val emitter: suspend (Any?) -> Unit = { collector.emit(it) }
        secondary = emitter
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Emits the stored preference, or the default when it is unset
                val collector = primary as FlowCollector<Any?>
                val stored = (value as Preferences).asMap().entries.firstOrNull { it.key.name == (secondary as TextValue2).value }?.value
                collector.emit(stored ?: extra)
            }
            1 -> {
                // Emits only when the selected key differs from the previous one
                val previousKey = extra as ObjectHolder
                val distinct = secondary as SetFlowImpl
                val key = distinct.selector(value)
                val previous = previousKey.value
                // Defaults7.UNSET means no key has been recorded yet, so that value passes without
                // calling the predicate; otherwise a key the predicate deems equal to the previous
                // one is dropped.
                if (previous === Defaults7.UNSET || !distinct.predicate(previous, key)) {
                    // The key is stored before emitting, so the next comparison uses the last
                    // emitted key even if the collector throws.
                    previousKey.value = key
                    val collector = primary as FlowCollector<Any?>
                    collector.emit(value)
                }
            }
            2 -> {
                // Drops values while the predicate holds, then passes everything through
                val collector = primary as FlowCollector<Any?>
                val matched = secondary as BooleanHolder
                if (matched.value) {
                    collector.emit(value)
                    return
                }
                val predicate = extra as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    return
                }
                // Once set, the flag is never cleared, so the predicate stops being called; the
                // first value that fails it is emitted.
                matched.value = true
                collector.emit(value)
            }
            else -> {
                withContextUndispatched(primary as CoroutineContext, value, extra as Any, secondary as suspend (Any?) -> Unit)
            }
        }
    }
}
