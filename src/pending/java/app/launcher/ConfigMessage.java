/*
 * Protocol-buffer lite message with a name, start and end times, a count and a repeated
 * RecordModel list, with field presence tracked in bitField. Static setters change a message in
 * place and set the matching bit. List mutators first call ensureItemsMutable, so the shared empty
 * list is swapped for a mutable copy. dynamicMethod supplies the runtime with new instances,
 * builders, schema info, the default instance and the parser.
 */
package app.launcher;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Bit 1 marks name, 2 startTime and 4 endTime; bit 8 is only tested, by hasExtra.
     */
    private int bitField;
    private int count;
    private long endTime;
    /**
     * Starts as the shared immutable empty list, so writes must first go through
     * ensureItemsMutable.
     */
    private ProtobufList items = EmptyProtobufList.EMPTY;
    private String name = "";
    private long startTime;

    static {
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, message);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ConfigMessage message, String name) {
        // The getClass calls act as null checks: a null message or name throws
        // NullPointerException before any field changes.
        message.getClass();
        name.getClass();
        message.bitField |= 1;
        message.name = name;
    }

    public static void addAllItems(ConfigMessage message, Iterable iterable) {
        message.ensureItemsMutable();
        ListHelper.addAll(iterable, message.items);
    }

    public static void removeItems(int index, ConfigMessage message) {
        message.ensureItemsMutable();
        message.items.remove(index);
    }

    public static void setItems(ConfigMessage message, int index, RecordModel value) {
        message.getClass();
        message.ensureItemsMutable();
        message.items.set(index, value);
    }

    public static void setStartTime(long value, ConfigMessage message) {
        message.bitField |= 2;
        message.startTime = value;
    }

    public static void setEndTime(long value, ConfigMessage message) {
        message.bitField |= 4;
        message.endTime = value;
    }

    /**
     * Replacing the list with the shared empty one means the next add makes a fresh copy through
     * ensureItemsMutable.
     */
    public static void clearItems(ConfigMessage message) {
        message.getClass();
        message.items = EmptyProtobufList.EMPTY;
    }

    public static void addItems(ConfigMessage message, RecordModel value) {
        message.getClass();
        value.getClass();
        message.ensureItemsMutable();
        message.items.add(value);
    }

    public final void ensureItemsMutable() {
        ProtobufList list = this.items;
        // A mutable list is written in place; an immutable one is swapped for a mutable copy
        // first.
        if (!((AbstractBaseList) list).isMutable) {
            this.items = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final RecordModel getItems(int i) {
        return (RecordModel) this.items.get(i);
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final ProtobufList getItemsList() {
        return this.items;
    }

    public final boolean hasExtra() {
        return (this.bitField & 8) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The index is looked up in MethodSwitchMap.CASES with an offset of one, so i=1 reads
        // CASES[0]; any unmapped value throws UnsupportedOperationException.
        switch (MethodSwitchMap.CASES[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RecordModel.class, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Parser is created lazily, once per class
                Parser parser = PARSER;
                // Double-checked locking: the volatile field lets the unlocked read see a fully
                // built parser, and the second check under the lock stops two threads each
                // creating one.
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasStartTime() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasEndTime() {
        return (this.bitField & 4) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
