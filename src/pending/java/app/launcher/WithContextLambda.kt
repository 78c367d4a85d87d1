package app.launcher

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

suspend fun <T> CoroutineScope.withContextAbsolute(
    database: TransactionDatabase,
    continuation: CancellableContinuation<T>,
    block: suspend CoroutineScope.() -> T
) {
    // run the block on this scope's dispatcher, tagged with a transaction element and its id,
    // and hand the result to the waiting caller
    val dispatcher = coroutineContext[ContinuationInterceptor]!!
    val transactionElement = TransactionElement(dispatcher)
    // The identity hash of this TransactionElement is the transactionId thread-local value on
    // whichever thread runs the block.
    val threadLocalElement = database.transactionId.asContextElement(System.identityHashCode(transactionElement))
    // If block throws, the exception propagates and the continuation is never resumed.
    continuation.resume(withContext(dispatcher + transactionElement + threadLocalElement, block))
}
