/*
 * Combines an array of flows by launching one SuspendActionTask per index, each sharing a channel
 * and an atomic counter. The receiving loop keeps the latest value per index in arr. Once every
 * index has a value, it calls transform with the collector and either arr itself or a copy placed
 * in the array that last returns. Collection ends when the channel yields no more values.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.flow.Flow

import java.util.concurrent.atomic.AtomicInteger

class ParallelResultCollector(private val flows: Array<Flow<Any?>>, private val last: Action, private val transform: SelectFunction, private val collector: SuspendFunction) {

    suspend fun collect(scope: CoroutineScope) {
        val size = flows.size
        // With no flows, nothing is launched and nothing is emitted.
        if (size == 0) return
        // UNSET marks slots that never received a value, so a real null from a flow still counts
        // as received.
        val arr = arrayOfNulls<Any?>(size).apply { java.util.Arrays.fill(this, 0, size, Defaults7.UNSET) }
        val chan = Channel<Any?>(size)
        val holder = AtomicInteger(size)
        for (i in 0 until size) {
            CoroutineLauncher.launch(scope, null, null, SuspendActionTask(flows, i, holder, chan, null), 3)
        }
        // Number of slots that have not received a value yet
        var remaining = size
        // out[i] holds the stamp of the round that last wrote slot i, detecting a second value for
        // one slot within a round.
        val out = ByteArray(size)
        var stamp: Byte = 1
        while (true) {
            // A closed channel makes getOrNull return null, which ends the loop.
            val o = chan.receiveCatching().getOrNull() as IndexedValue2? ?: break
            var next: IndexedValue2? = o
            // Drain what is already buffered, but stop at a second value for the same slot in this round
            do {
                val index = next!!.index
                val prev = arr[index]
                arr[index] = next.value
                if (prev == Defaults7.UNSET) {
                    remaining--
                }
                // Example: with stamp 1 and buffered values for slots 0, 1, 0, the second value
                // for slot 0 still overwrites arr[0] but ends the round.
                if (out[index] == stamp) break
                out[index] = stamp
                next = chan.tryReceive().getOrNull() as IndexedValue2?
            } while (next != null)
            if (remaining == 0) {
                // A null result passes arr itself, which later rounds keep overwriting; otherwise
                // arr is copied into args first.
                val args = last.invoke() as Array<Any?>?
                if (args == null) {
                    (transform as suspend (Any?, Any?) -> Any?)(collector, arr)
                } else {
                    arr.copyInto(args)
                    (transform as suspend (Any?, Any?) -> Any?)(collector, args)
                }
            }
            // A new stamp each round makes old out entries stale without clearing the array.
            stamp = (stamp + 1).toByte()
        }
    }

}
