package unnamed

import app.welrizo.v1.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events for the main screen. MainActivity collects [eventFlow] from its start
 * (MainActivityCoroutine body 4); nothing posts to it yet, so it stays quiet until something does.
 */
class AppEvents private constructor() {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val eventFlow: SharedFlow<Any> = events.asSharedFlow()

    companion object {
        private val instance = AppEvents()

        @JvmStatic
        fun get(): AppEvents = instance
    }
}

/** MainActivity's collector of app events (kind 1): each event brings its prompt card up to date. */
class MainActivityCollector(private val activity: MainActivity, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        activity.updateCardVisibility()
    }
}
