/*
 * Protocol-buffer style message with a kind, a header and a one-of payload, backed by one shared
 * default instance that is registered with MessageBase. The static setters write a field and
 * record its presence in bitField or payloadCase. parseFrom decodes bytes through the schema
 * registry and reports every failure as zzdc. dynamicMethod answers the base class's requests for
 * schema info, new instances, builders and the default instance.
 */
package app.launcher;

import com.google.android.gms.internal.play_billing.zzdc;
import com.google.android.gms.internal.play_billing.zzfe;

import java.io.IOException;

public final class ProtoMessage extends MessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private Object payload;
    private int payloadCase = 0;
    private int kind;
    private Header header;

    static {
        // Registered when the class loads, so the base class can find the default instance by
        // class before any parse or builder call.
        ProtoMessage pn = new ProtoMessage();
        DEFAULT_INSTANCE = pn;
        MessageBase.registerDefaultInstance(ProtoMessage.class, pn);
    }

    public static void setHeader(ProtoMessage pn, Header header) {
        pn.header = header;
        // Bit value 2 marks that the header is present; setKind uses bit value 1.
        pn.bitField |= 2;
    }

    public static void setPayload(ProtoMessage pn, PayloadType payloadType) {
        pn.payload = payloadType;
        // payloadCase 4 records which one-of member payload holds; it starts at 0 on a new
        // instance.
        pn.payloadCase = 4;
    }

    public static ProtoMessage parseFrom(byte[] data, SingletonHolder2 registry) {
        try {
            ProtoMessage defaultInstance = DEFAULT_INSTANCE;
            // Empty input yields the default instance.
            MessageBase message = defaultInstance;
            int length = data.length;
            // Non-empty input is parsed into a fresh instance from dynamicMethod(4), which reaches
            // case 3 after the shift by one.
            if (length != 0) {
                message = (MessageBase) defaultInstance.dynamicMethod(4);
                try {
                    if (false) {
                        throw (zzdc) null;
                    }
                    MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                    schema.mergeFrom(message, data, 0, length, new ParseContext(registry));
                    // Made immutable after merging, so the returned message cannot be changed.
                    schema.makeImmutable(message);
                } catch (zzdc invalid) {
                    throw invalid;
                } catch (zzfe uninitialized) {
                    throw new zzdc(uninitialized.getMessage());
                } catch (IOException e) {
                    if (e.getCause() instanceof zzdc) {
                        throw (zzdc) e.getCause();
                    }
                    throw new zzdc(e.getMessage(), e);
                } catch (IndexOutOfBoundsException e) {
                    throw zzdc.n6uI2M7dfIlWeg6UYE();
                }
            }
            // The initialization check also runs on the default instance that empty input returns;
            // a failed check throws zzdc.
            if (message != null && !MessageBase.isInitialized(message, true)) {
                Throwable e = new zzfe();
                throw new zzdc(e.getMessage());
            }
            return (ProtoMessage) message;
        } catch (Throwable thrown) {
            // Any throwable from above propagates unchanged, including the checked zzdc.
            throw sneakyThrow(thrown);
        }
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKind(ProtoMessage pn, int i) {
        // Stored as i - 1, so passing 1 keeps 0 in kind.
        pn.kind = i - 1;
        pn.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are shifted by one. 1 returns the byte 1, 3 the schema info, 4 a new message, 5
        // a builder and 6 the default instance. Every other value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", KindEnumVerifier.INSTANCE, "", PayloadType.class};
                ProtoMessage pn = DEFAULT_INSTANCE;
                return new RawMessageInfo(pn, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
