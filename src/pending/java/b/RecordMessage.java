/*
 * Message type whose default instance is created and registered with LiteMessage when the class
 * loads. dynamicMethod uses an integer code to return that instance, a fresh instance, a builder,
 * or a RawMessageInfo describing its fields.
 */
package b;

public final class RecordMessage extends LiteMessage {
    private static final EnumListConverter ENTRY_CONVERTER = new EntryConverter();
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private int zze;
    private int zzg;
    private NestedMessage zzj;
    private boolean zzk;
    private boolean zzl;
    /**
     * String and list fields start at empty values rather than null.
     */
    private String zzf = "";
    private MessageIntList zzh = ArrayIntList.EMPTY;
    private MessageList zzi = ArrayMessageList.EMPTY;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so a constructed instance is registered.
        LiteMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one: i = 1 yields byte 1, i = 3 the field info, i = 4 a new
        // instance, i = 5 a builder over the default instance and i = 6 the default instance,
        // while i = 2 and every other code return null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return RecordMessage.DEFAULT_INSTANCE;
                    }
                    return new LiteMessageBuilder(RecordMessage.DEFAULT_INSTANCE);
                }
                return new RecordMessage();
            }
            Object[] objects = {"", "", "", TypeVerifier.INSTANCE, "",
                    StatusVerifier.INSTANCE, "", RepeatedEntry.class, "", "",
                    ""};
            RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
