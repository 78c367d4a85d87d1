/*
 * Protobuf-lite style message with an optional source field and a one-of value that holds a
 * message, a payload message or bytes. The static setters change an instance in place, and
 * dynamicMethod answers the base class's numbered requests for builders, defaults and schema info.
 */
package app.launcher;

public final class ProtoEnvelope extends ProtoLiteBase {
    private static final ProtoEnvelope DEFAULT_INSTANCE = new ProtoEnvelope();
    /**
     * Bit 1 records that source has been set.
     */
    private int bitField;
    private Object value;
    private ProtoSource source;
    private ProtoExtra extra;
    /**
     * Tags what value holds: 0 for nothing, 2 for ProtoMessage, 3 for ProtoPayloadMessage, 4 for
     * ProtoBytes.
     */
    private int valueCase = 0;

    static {
        ProtoLiteBase.registerDefaultInstance(ProtoEnvelope.class, DEFAULT_INSTANCE);
    }

    public static void setSource(ProtoEnvelope envelope, ProtoSource value) {
        // A null source throws NullPointerException here, before any state changes.
        value.getClass();
        envelope.source = value;
        envelope.bitField |= 1;
    }

    public static void setStringValue(ProtoEnvelope envelope, ProtoMessage value) {
        envelope.value = value;
        envelope.valueCase = 2;
    }

    public static void setBytesValue(ProtoEnvelope envelope, ProtoBytes value) {
        envelope.value = value;
        envelope.valueCase = 4;
    }

    public static ProtoEnvelopeBuilder newBuilder() {
        return (ProtoEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMessageValue(ProtoEnvelope envelope, ProtoPayloadMessage value) {
        envelope.value = value;
        envelope.valueCase = 3;
    }

    @Override // app.launcher.ProtoLiteBase
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1: 1 returns byte 1, 3 the message info, 4 a new empty
        // instance, 5 a builder, 6 the shared default, and anything else null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ProtoEnvelope();
            }
            if (i2 == 4) {
                return new ProtoEnvelopeBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoMessage.class, ProtoPayloadMessage.class, ProtoBytes.class, ProtoFieldType.class, ""});
    }
}
