/*
 * Holds the suspended state of ContactsRepository.load: the repository, the request and values
 * saved across suspension points, and the result delivered on resumption.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public final ContactsRepository repository;
    public ContactsRepository savedRepository;
    public LoadRequest request;

    public LauncherItem launcherItem;
    public ViewNode viewNode;

    public String text;

    public AssistantConfig assistantConfig;
    public int label;

    public Object result;

    public ContinuationState(ContactsRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, following the Kotlin coroutine
        // convention, before load is re-entered.
        this.label |= Integer.MIN_VALUE;
        return ContactsRepository.load(this.repository, null, null, null, null, null, this);
    }
}
