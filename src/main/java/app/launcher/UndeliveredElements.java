package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/** A channel's onUndeliveredElement handling (as kotlinx's OnUndeliveredElement.kt does it). */
public class UndeliveredElements {
    /** Calls the handler for the element; an exception it throws is wrapped (or added to `previous`) and returned. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UndeliveredElementException callCatchingException(Function1 onUndeliveredElement, Object element, UndeliveredElementException previous) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable e) {
            if (previous != null && previous.getCause() != e) {
                previous.addSuppressed(e);
            } else {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, e);
            }
        }
        return previous;
    }

    /** Hands the exception to the context's exception handler (or the thread's, without a coroutine context). */
    public static void handleException(Object context, Throwable exception) {
        if (context instanceof CoroutineContext) {
            CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) context, exception);
        } else if (context instanceof TaskContext && ((TaskContext) context).context != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(((TaskContext) context).context, exception);
        } else {
            Thread t = Thread.currentThread();
            t.getUncaughtExceptionHandler().uncaughtException(t, exception);
        }
    }
}
