/*
 * Builds a composite message-info source from two factories. The first is the generated-code one.
 * The second is a descriptor-based one fetched by reflection, or an empty fallback when that
 * lookup fails. The composite is kept as messageInfoFactory.
 */
package app.launcher;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageSchemaFactory {
    public static final EmptyMessageInfoSource fallbackFactory = new EmptyMessageInfoSource();
    public final MessageInfoSource messageInfoFactory;

    public MessageSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoSource[] factories = new MessageInfoSource[2];
        factories[0] = GeneratedMessageInfoSource.defaultFactory;
        MessageInfoSource descriptorFactory;
        try {
            // The static, no-argument getInstance is looked up and invoked by name. A missing
            // class or method, or a failed call, raises an Exception that the catch handles.
            descriptorFactory = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke((Object) null, new Object[0]);
        } catch (Exception unused) {
            // Construction still succeeds when the descriptor factory is unavailable; slot 1 then
            // holds the shared empty source.
            descriptorFactory = fallbackFactory;
        }
        factories[1] = descriptorFactory;
        CompositeMessageInfoSource builder = new CompositeMessageInfoSource();
        builder.factories = factories;
        // Read only to load the charset holder
        Charset defaultCharset = ProtoInternal.defaultCharset;
        this.messageInfoFactory = builder;
    }
}
