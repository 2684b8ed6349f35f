package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Passes the edge handle dialog's seek bar values from its listeners to the coroutine that stores
 * them. Conflated: values sent faster than they are stored collapse into the latest one.
 */
class CommandChannel {
    val values = Channel<Int>(Channel.CONFLATED)

    fun send(value: Int) {
        values.trySend(value)
    }

    fun close() {
        values.close()
    }
}
