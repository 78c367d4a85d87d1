/*
 * Resumption frame for a suspending ShortcutIconRepository.collectFolders call. invokeSuspend
 * stores the resumed value in result, flags label, and re-enters collectFolders with this same
 * frame, so the repository continues from the state kept here rather than starting anew.
 */
package app.launcher;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class CollectingCall extends ContinuationBase {
    public Set names;
    public ShortcutIconRepository callerFrame;
    /**
     * Suspension point of the call; invokeSuspend ORs in the top bit before re-entering.
     */
    public int label;
    public Object result;
    public final ShortcutIconRepository repository;

    public CollectingCall(ShortcutIconRepository shortcutIconRepository, Continuation continuation) {
        super(continuation);
        this.repository = shortcutIconRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.collectFolders(null, this);
    }
}
