package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as asyncIn
import kotlinx.coroutines.launch as launchIn
import kotlinx.coroutines.withContext as withContextOf

/**
 * Starts coroutines for callers that name the builders with their default-argument mask: bit 1
 * leaves the context at its default (none) and bit 2 the start at its default. The callers use
 * several names; launch, start, async and withContext each have one body.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launchIn(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )

    @JvmStatic
    fun start(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launch(scope, context, start, block, 0)

    @JvmStatic
    fun async(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int,
    ): Deferred<Any?> = scope.asyncIn(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        CoroutineStart.DEFAULT,
        block,
    )

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContextOf(context, block)

    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContextOf(context, block)

    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContextOf(context, block)
}
