package app.launcher;

import kotlinx.coroutines.CancellableContinuation;

public final class ContactsCallback {
    public final String key;
    public final ContactSource source;
    public final ContactStore store;
    public final CancellableContinuation<Object> continuation;

    public ContactsCallback(String key, ContactSource source, ContactStore store, CancellableContinuation<Object> continuation) {
        this.key = key;
        this.source = source;
        this.store = store;
        this.continuation = continuation;
    }
}
