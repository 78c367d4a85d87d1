/*
 * Keeps the suspended state of a coroutine running ObjectResolver.resolve. Resuming records the
 * incoming result in input, sets the resume flag and re-enters resolve with this same node.
 */
package app.launcher;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class MapBackedObjectNode extends ContinuationBase {
    public Object spilledValue;
    public ObjectResolver spilledResolver;
    public Object input;
    public int flags;
    public Map spilledMap;
    public final ObjectResolver resolver;

    public MapBackedObjectNode(ObjectResolver resolver, Continuation completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        this.input = results;
        // the high bit marks the step as being resumed
        this.flags |= 0x80000000;
        // Passing this node back lets resolve see the resumed call through the flag set just
        // above.
        return this.resolver.resolve(this);
    }
}
