/*
 * Runs SQL statements and transactions against the database of one SqlStatementFactory.
 * executeSync prepares a statement, hands it to a callback and closes it. runTransaction begins a
 * transaction of the requested type and runs a block with a TransactionHandle over this runner. It
 * then commits or rolls back depending on how the block ends.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.room.coroutines.ConnectionPool.RollbackException

internal class TransactionRunner constructor(
    private val database: SqlStatementFactory
) : DataSourceProvider, KeyedLauncher {

    override val dataSource: SqlStatementFactory get() = database

    override suspend fun <T> executeSync(
        sql: String,
        handler: (SqlStatement) -> T
    ): T = database.prepare(sql).use { handler(it) }

    suspend fun inTransaction(): Boolean = database.db.inTransaction()

    /**
     * The work is committed only when the block returns normally. A RollbackException skips
     * setTransactionSuccessful, so endTransaction rolls back and the exception's result is
     * returned instead. Any other exception also rolls back and then propagates.
     */
    suspend fun <R> runTransactionInternal(type: TransactionType, block: suspend (TransactionHandle) -> R): R {
        val db = database.db
        // Transaction state is queried here, its result is not used
        db.inTransaction()
        when (type) {
            TransactionType.DEFERRED -> {
                val sqliteDatabase: SQLiteDatabase = db.sqliteDatabase
                // Both methods come from DatabaseHandle and may be absent. The session call must
                // return non-null, or checkNotNull throws before any transaction begins.
                val beginMethod = DatabaseHandle.beginTransactionMethod.value
                val sessionMethod = DatabaseHandle.threadSessionMethod.value
                // Begins through the thread session when its methods were found, else a plain transaction
                if (beginMethod != null && sessionMethod != null) {
                    val session = checkNotNull(sessionMethod.invoke(sqliteDatabase))
                    beginMethod.invoke(session, 0, null, 0, null)
                } else {
                    db.beginTransaction()
                }
            }
            // IMMEDIATE maps to a non-exclusive begin, while EXCLUSIVE uses a plain begin.
            TransactionType.IMMEDIATE -> db.beginTransactionNonExclusive()
            TransactionType.EXCLUSIVE -> db.beginTransaction()
        }
        try {
            val result = block(TransactionHandle(this))
            db.setTransactionSuccessful()
            return result
        } catch (ex: RollbackException) {
            @Suppress("UNCHECKED_CAST")
            return ex.result as R
        } finally {
            db.endTransaction()
            // Transaction state is queried here, its result is not used
            db.inTransaction()
        }
    }

    suspend fun <R> runTransaction(
        type: TransactionType,
        block: suspend (TransactionHandle) -> R
    ): R = runTransactionInternal(type, block)
}
