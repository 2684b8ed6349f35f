/*
 * Keeps plugin sessions in a registry under increasing ids, where each connection holds a clip
 * source, an open session, a state flow, a run counter and a queue of up to five earlier states.
 * Starting a run cancels the previous one, takes a fresh counter value as its token, sets an
 * active state and hands the started run to a background job. Background steps write state only
 * while their token still equals the counter, so a newer run silently wins. Recently used
 * functions are stored as newline-separated text, newest first, and passed to the kit whenever a
 * clip is opened.
 */
package unnamed

import android.content.Context
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.FunctionKey
import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.PluginRun
import app.welrizo.sdk.PluginSession
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class PluginSessionManager(
    val context: Context,
    val pluginEngine: PluginHost2
) {

    val sessionRegistry: NsdRegistry = NsdRegistry()

    val events: MutableSharedFlow<Any?> = MutableSharedFlow(
        extraBufferCapacity = 16
    )

    companion object {
        val RECENT_FUNCTIONS_KEY: TextValue2 = TextValue2("pluginRecentFunctions")

        @JvmStatic
        fun cancelRun(connection: PluginConnection) {
            connection.counter.incrementAndGet()
            val run: PluginRun? = connection.run
            if (run != null) {
                try {
                    run.cancel()
                } catch (e: Throwable) {
                    // the run is discarded either way
                }
            }
            connection.run = null
            return
        }
    }

    /**
     * Opens a second session over the clip of a succeeded state and pushes the current source,
     * session and state onto the queue. It returns false when the id is unknown, the state is not
     * ClipSucceeded, the clip is null or five states are already queued.
     */
    suspend fun reopenClip(id: Long): Boolean {
        val connection: PluginConnection = findSession(id) ?: return false
        val succeeded: ClipSucceeded = connection.state.value as? ClipSucceeded ?: return false
        val clip: Clip = succeeded.clip ?: return false
        val queue: ClipQueue = connection.buffer.delegate as ClipQueue
        // at most five earlier states are kept
        if (queue.size >= 5) return false
        val createClip: ContentClip = ContentClip(clip)
        val session: PluginSession = openClip(createClip) as PluginSession
        PluginSessionManager.cancelRun(connection)
        val state2: MutableStateFlow<ClipState2> = connection.state
        // The current state is captured here, before it is replaced by EmptyState below, so it can
        // be restored from the queue later.
        val queuedClip: QueuedClip = QueuedClip(connection.config, connection.session, state2.value)
        val queue2: ClipQueue = connection.buffer.delegate as ClipQueue
        // The size is checked again after the suspending open; on this path the new session is
        // never stored, so it is closed here.
        if (queue2.size < 5) {
            queue2.addLast(queuedClip)
        } else {
            try {
                session.close()
            } catch (e: Throwable) {
                // closing is best effort
            }
            return false
        }
        connection.config = ContentClip(clip)
        connection.session = session
        connection.state.value = EmptyState
        return true
    }

    fun closeSession(id: Long): Unit {
        // This uses the same lock as findSession and createSession, so an id is either fully
        // present or gone for them.
        val connection: PluginConnection? = synchronized(sessionRegistry) {
            sessionRegistry.sessions.remove(id)
        } as PluginConnection?
        if (connection == null) return
        PluginSessionManager.cancelRun(connection)
        try {
            connection.session.close()
        } catch (e: Throwable) {
            // closing is best effort
        }
        val queue: ClipQueue = connection.buffer.delegate as ClipQueue
        // A snapshot is taken and the queue cleared first, so every queued session is closed
        // exactly once from the copy.
        val list: List<Any?> = queue.toList()
        queue.clear()
        for (element in list) {
            val queuedClip: QueuedClip = element as QueuedClip
            try {
                queuedClip.session.close()
            } catch (e: Throwable) {
                // closing is best effort
            }
        }
        return
    }

    /**
     * Polls every 100 ms while the token is current and the state is an ActiveState still waiting
     * for the plugin. If isPluginLoaded throws, status is null rather than false, so the wait ends
     * as if the plugin were loaded.
     */
    suspend fun runWithRetry(
        connection: PluginConnection,
        runToken: Long,
        pluginId: String
    ): Unit {
        while (true) {
            if (connection.counter.get() != runToken) return
            val active: ActiveState? = connection.state.value as? ActiveState
            if (active == null || !active.waitingForPlugin) return
            val status: Boolean? = runCatching { pluginEngine.isPluginLoaded(pluginId) }.getOrNull()
            if (status == false) {
                delay(100L)
            } else {
                // clear the waiting flag unless a newer run has started meanwhile
                while (true) {
                    val current: ClipState2 = connection.state.value
                    val updated: ClipState2
                    if (current is ActiveState && connection.counter.get() == runToken)
                        updated = current.copy(waitingForPlugin = false)
                    else
                        updated = current
                    if (connection.state.compareAndSet(current, updated)) break
                }
                return
            }
        }
    }

    fun findSession(id: Long): PluginConnection? {
        return synchronized(sessionRegistry) {
            sessionRegistry.sessions.get(id)
        } as PluginConnection?
    }

    suspend fun createSession(source: ClipSource2): Long {
        // The session is opened outside the lock because openClip suspends. Only the id assignment
        // is locked, e.g. nextId 3 stores the connection under 3 and leaves 4.
        val session: PluginSession = openClip(source) as PluginSession
        return synchronized(sessionRegistry) {
            val connection: PluginConnection = PluginConnection(source, session)
            val nextId: Long = sessionRegistry.nextId
            sessionRegistry.nextId = 1 + nextId
            sessionRegistry.sessions.put(nextId, connection)
            nextId
        }
    }

    suspend fun loadRecentFunctions(): List<FunctionKey> {
        return PreferenceReader.read(ContextProvider.getDataStore(this.context), PluginSessionManager.RECENT_FUNCTIONS_KEY, "").first().lines().mapNotNull { line: String ->
            // lines without a text before ':' are skipped
            line.substringBefore(':', "").ifEmpty { null }?.let { name: String ->
                FunctionKey(name, line.substringAfter(':'))
            }
        }
    }

    suspend fun saveRecentFunction(function: String): Unit {
        val value: Any? = PreferenceReader.read(ContextProvider.getDataStore(this.context), PluginSessionManager.RECENT_FUNCTIONS_KEY, "").first()
        val split: List<String> = (value as CharSequence).lines().filter { !it.isBlank() }
        // Moves the function to the front without duplicates and keeps twenty entries, e.g. stored
        // "a\nb\nc" plus "b" gives "b\na\nc".
        val joined: String = (listOf(function) + split.filter { it != function }).take(20).joinToString("\n")
        val preferences = ContextProvider.getDataStore(this.context)
        val key: TextValue2 = PluginSessionManager.RECENT_FUNCTIONS_KEY
        PreferenceReader.write(preferences, key, joined)
        return
    }

    fun getSessionUri(id: Long): String? {
        val session: PluginConnection = findSession(id) ?: return null
        val queue: ClipQueue = session.buffer.delegate as ClipQueue
        // The head of the queue holds the first source, because reopenClip replaces the config
        // with a ContentClip, so the URI comes from the start of the chain.
        val oldest: QueuedClip? = if (queue.isEmpty()) null else queue.elements[queue.head] as QueuedClip?
        val source: ClipSource2 = oldest?.config ?: session.config
        val uriClip: UriClip? = source as? UriClip
        if (uriClip == null) return null
        return uriClip.uri
    }

    suspend fun openClip(source: ClipSource2): Any? {
        val ensureKit: PluginKit = pluginEngine.ensureKit()
        val loadedFunctions: List<FunctionKey> = loadRecentFunctions()
        return when (source) {
            is UriClip -> ensureKit.openClip(source.uri, loadedFunctions)
            is ContentClip -> ensureKit.openContent(source.clip, loadedFunctions)
        }
    }

    suspend fun startRun(
        id: Long,
        function: String,
        input: String?
    ): Unit {
        val connection: PluginConnection = findSession(id) ?: return
        PluginSessionManager.cancelRun(connection)
        // With the counter at 4, cancelRun makes it 5 and this run's token is 6.
        val runToken: Long = connection.counter.incrementAndGet()
        // The plugin id is the text before the first ':', or the whole string without one, so
        // "p:f" gives "p".
        val pluginId: String = function.substringBefore(':', function)
        val loaded: Boolean? = runCatching { pluginEngine.isPluginLoaded(pluginId) }.getOrNull()
        val waiting: Boolean = loaded == false
        connection.state.value = ActiveState(function, null, "", false, waiting, null)
        if (waiting) {
            // wait in the background until the plugin is loaded
            DispatcherScopes.ioScope.launch { runWithRetry(connection, runToken, pluginId) }
        }
        val handle: PluginRunHandle = try {
            pluginEngine.installLimiter.syncIfDue()
            startPluginRun(connection.session, function, input)
        } catch (e2: CancellationException) {
            throw e2
        } catch (e: Exception) {
            if (connection.counter.get() == runToken) {
                connection.state.value = RunError(function, e, ActionCatalog.defaultRunUsage)
            }
            return
        }
        // a newer run was started while this one was starting
        if (connection.counter.get() != runToken) {
            handle.run.cancel()
            return
        }
        // Stored so that a later cancelRun or closeSession can cancel it.
        connection.run = handle.run
        saveRecentFunction(function)
        DispatcherScopes.ioScope.launch(block = StartRunJob(this, id, connection, handle, runToken, function))
    }

    suspend fun startPluginRun(
        session: PluginSession,
        function: String,
        input: String?
    ): PluginRunHandle {
        // Int.MAX_VALUE makes the channel unlimited, so the listener's sends never wait for a
        // collector.
        val events: Channel<RunEvent?> = Channel(Int.MAX_VALUE)
        val listener: RunListenerForwarder = RunListenerForwarder(events)
        val runStart: PluginRun = session.start(function, listener, input)
        return PluginRunHandle(
            runStart,
            ChannelFlowCollector(events)
        )
    }

    suspend fun checkRunnable(
        sessionId: Long,
        function: String,
        required: Boolean
    ): Boolean {
        val kit: PluginKit = pluginEngine.ensureKit()
        val pluginId: String = function.substringBefore(':', function)
        val functionName: String = function.substringAfter(':')
        val defaultOptions: String? = kit.defaultOptions(pluginId, functionName)
        // When required is set, a run starts only with default options and an empty check result.
        if (defaultOptions == null && required) return false
        if (required) {
            val check: Collection<*> = kit.checkRun(pluginId, functionName, defaultOptions)
            // Any entry returned by checkRun blocks the run and yields false.
            if (!check.isEmpty()) return false
        }
        startRun(sessionId, function, defaultOptions)
        return true
    }
}
