/*
 * Turns a callback-based contact lookup into a suspending call: a ContactsCallback holding the
 * continuation is registered on the source, and the call waits until it resumes.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ContactSource.getActivityContacts(marker: ContactStore, key: String, coroutineScope: CoroutineScope): Any {
    // Suspends until the registered callback resumes cont.
    return suspendCancellableCoroutine { cont ->
        val callback = ContactsCallback(key, this, marker, cont)
        val source = this as ContactSourceImpl
        source.addItem(callback)
        marker.coroutineScope = coroutineScope

        cont.invokeOnCancellation {
            // On cancellation, the same callback and marker are passed to checkContacts.
            source.checkContacts(callback, marker)
        }
    }
}
