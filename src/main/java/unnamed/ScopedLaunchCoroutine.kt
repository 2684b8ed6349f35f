/*
 * Runs block on a transaction runner, directly against its data source when concurrent is false,
 * otherwise inside an IMMEDIATE or DEFERRED transaction. Immediate transactions sync tables first
 * and schedule a refresh afterwards, both only when getConnection returns false.
 */
package unnamed

class ScopedLaunchCoroutine(
    private val block: Function1<Any?, Any?>,
    private val gate: InjectSession,
    private val concurrent: Boolean,
    private val deferredStart: Boolean
) {
    suspend fun perform(runner: TransactionRunner): Any? {
        if (!this.concurrent) {
            return this.block.invoke((runner as DataSourceHolder).getDataSource())
        }

        val transactionType = if (!this.deferredStart) {
            TransactionType.IMMEDIATE
        } else {
            TransactionType.DEFERRED
        }

        if (!this.deferredStart && !runner.getConnection()) {
            this.gate.getChangeTracker().syncTables()
        }

        val result = runner.runTransaction(transactionType, TransactionBlockWrapper(null, this.block))
        // Deferred transactions return here, with no refresh scheduled.
        if (this.deferredStart) {
            return result
        }

        if (!runner.getConnection()) {
            val database = this.gate.getChangeTracker()
            database.internalTracker.scheduleRefresh(database.refreshRunnable, database.closeRunnable)
        }
        return result
    }
}
