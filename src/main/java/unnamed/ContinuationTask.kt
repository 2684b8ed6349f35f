package unnamed

import androidx.datastore.core.DataMigration

/**
 * The transform of ClipHelpers.processAll: runs each DataMigration that wants to migrate the data,
 * in list order, and queues its cleanUp for after the data is written.
 */
class ContinuationTask(
    private val migrations: List<Any?>,
    private val cleanUps: MutableList<suspend () -> Unit>,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(data: Any?): Any? {
        var current = data
        for (item in migrations) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
