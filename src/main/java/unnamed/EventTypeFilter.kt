package unnamed

import kotlin.reflect.KClass

/** Passes the events that are instances of one of [types]; the event handlers' subscription filter. */
class EventTypeFilter(private val types: Array<out KClass<*>>) : (Item) -> Boolean {
    override fun invoke(item: Item): Boolean = types.any { it.isInstance(item) }
}
