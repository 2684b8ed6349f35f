/*
 * Runs database blocks inside transactions, either by blocking the caller or by suspending. The
 * suspending path runs the block directly on the connection when it is already in a transaction,
 * and otherwise switches to the context from transactionContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext

suspend fun InjectSession.transactionContext(): kotlin.coroutines.CoroutineContext? {
    if (isCompatibilityMode()) {
        // Compatibility mode returns the scope's context only when the caller carries no
        // transaction element; otherwise ThrowHelpers.fail() runs.
        if (currentCoroutineContext()[TransactionElement.Key] == null) {
            return coroutineScope.coroutineContext
        }
        ThrowHelpers.fail()
        return null
    }
    return coroutineScope.coroutineContext
}

fun InjectSession.runInTransaction(readOnly: Boolean, transactional: Boolean, block: (Any?) -> Any?): Any? {
    assertAccessAllowed()
    // A caller outside a transaction is refused while a suspending transaction is recorded.
    if (isCompatibilityMode() && !inTransaction() && suspendingTransaction.get() != null) {
        throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
    }
    return runBlockingTask(Transaction(null, block, this, readOnly, transactional))
}

suspend fun InjectSession.withTransactionInternal(readOnly: Boolean, block: TransactionBlock): Any? {
    // Already inside a transaction on this connection: run the block directly.
    if (isCompatibilityMode() && isOpen() && inTransaction()) {
        val execLock = QuickInputContinuation(null, this, block, readOnly)
        return performOnConnection(readOnly, execLock)
    }
    val dispatcher = transactionContext() as CoroutineContext
    val TransactionCoroutine = AppRuleCoroutine(null, this, block, readOnly)
    return withContext(dispatcher, TransactionCoroutine)
}
