package app.launcher

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' builders (launch, async, withContext, runBlocking) under the app's names: the omitted arguments
 * of a `$default` call passed as null and named in the trailing mask (bit 1 the context, bit 2 the start), and
 * withContext with its continuation first. A block is a suspend lambda as a Function2 of (CoroutineScope, Continuation).
 */
object Coroutines {

    /** Calls the block as a suspend function of the scope: its result, or it suspends and resumes the caller later. */
    private suspend fun Function2<CoroutineScope, Continuation<Any?>, Any?>.callIn(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(scope, continuation) }

    private fun contextOf(context: CoroutineContext?, mask: Int, bit: Int): CoroutineContext =
        if (context == null || (mask and bit) != 0) EmptyCoroutineContext else context

    private fun startOf(start: CoroutineStart?, mask: Int, bit: Int): CoroutineStart =
        if (start == null || (mask and bit) != 0) CoroutineStart.DEFAULT else start

    /** launch(context, block) with the start defaulted (see CoroutineLauncher). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)

    @JvmStatic
    fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)

    /** async(context, start, block). */
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int): Deferred<Any?> {
        return scope.async(contextOf(context, mask, 1), startOf(start, mask, 2)) { block.callIn(this) }
    }

    /** withContext(context, block) as called from a continuation: the result, or COROUTINE_SUSPENDED (see CoroutineLauncher). */
    @JvmStatic
    fun withContext(continuation: Continuation<*>, context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        CoroutineLauncher.withContext(continuation, context, block)

    /** Runs the block on the context and returns its result (withContext). */
    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        withContext(context) { block.callIn(this) }

    /** Runs the block on the context and returns its result as the type the caller expects (withContext). */
    @JvmStatic
    suspend fun <T> runWith(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): T {
        @Suppress("UNCHECKED_CAST")
        return withContext(context) { block.callIn(this) } as T
    }

    /** Runs the block to its end on the context, blocking this thread (runBlocking). */
    @JvmStatic
    fun collect(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        runBlocking(context) { block.callIn(this) }

    /** A scope of its own with a SupervisorJob: one failed child does not cancel the others. */
    @JvmStatic
    fun createStore(): CoroutineScope = CoroutineScope(SupervisorJob())

    /** Logs an error that is caught and not rethrown. */
    @JvmStatic
    fun reportError(error: Throwable) {
        Log.e("Launcher", "caught error", error)
    }
}
