package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Copies the saved values and walks [path] inside the copy, creating missing objects on the way
 * and the list at the last key. Returns the copy and that list (as FormTreeUtils.ensureListPath).
 */
fun locateArray(root: JsonElement?, path: List<String>): Pair<JsonObject, JsonArray> {
    require(path.isNotEmpty()) { "a list needs a path" }
    // A non-object root is dropped and the walk starts from a new empty object.
    val copy = (root as? JsonObject)?.deepCopy() ?: JsonObject()
    var current = copy
    for ((index, key) in path.withIndex()) {
        val child = current.get(key)
        if (index == path.lastIndex) {
            // A missing key or a non-list value at the last key is replaced by a new empty list.
            val list = child as? JsonArray ?: JsonArray().also { current.add(key, it) }
            return copy to list
        }
        current = child as? JsonObject ?: JsonObject().also { current.add(key, it) }
    }
    error("unreachable")
}

/** The id member's string of a list item, or null when it is no object or has no primitive id. */
fun arrayItemId(item: JsonElement): String? =
    ((item as? JsonObject)?.get("id") as? JsonPrimitive)?.asString
