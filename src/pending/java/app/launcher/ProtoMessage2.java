package app.launcher;

import com.google.android.gms.internal.play_billing.zzfe;

/**
 * Builder that works on a mutable copy of an immutable default message instance.
 */
public abstract class ProtoMessage2 extends MessageBuilderBase {

    public final LiteMessage defaultInstance;

    public LiteMessage instance;

    public ProtoMessage2(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Fresh instances are derived from the default, so it must stay frozen.
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4);
    }

    /**
     * Copies the fields of {@code instance} into {@code destination}.
     */
    public static void mergeFields(LiteMessage destination, LiteMessage instance) {
        // The schema is looked up from the destination's class, so both messages should be of that
        // class.
        SchemaRegistry.INSTANCE.schemaFor(destination.getClass()).mergeFrom(destination, instance);
    }

    public final void ensureMutable() {
        // A copy is made only after buildPartial has frozen the instance, so a message that was
        // already built never changes.
        if (!instance.isMutable()) {
            copyOnWrite();
        }
    }

    /**
     * Replaces the instance with a fresh mutable copy holding the same fields.
     */
    public final void copyOnWrite() {
        LiteMessage newInstance = (LiteMessage) defaultInstance.dynamicMethod(4);
        mergeFields(newInstance, instance);
        instance = newInstance;
    }

    @Override
    public final Object clone() {
        // The clone shares the frozen instance. Either builder copies it before its next write.
        ProtoMessage2 builder = (ProtoMessage2) defaultInstance.dynamicMethod(5);
        builder.instance = buildPartial();
        return builder;
    }

    /**
     * Makes the instance immutable if it is still mutable and returns it.
     */
    public final LiteMessage buildPartial() {
        if (!instance.isMutable()) {
            return instance;
        }
        // Freezes in place. Later edits go through ensureMutable and work on a copy.
        instance.makeImmutable();
        return instance;
    }

    /**
     * {@link #buildPartial()} but throwing an exception when the message is not initialized.
     */
    public final LiteMessage build() {
        LiteMessage result = buildPartial();
        // Throws when isInitialized reports the message as incomplete, rather than returning it.
        if (!LiteMessage.isInitialized(result, true)) {
            throw new zzfe();
        }
        return result;
    }
}
