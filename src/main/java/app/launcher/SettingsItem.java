package app.launcher;

/** One entry of the launcher settings message: a key and its value. */
public final class SettingsItem extends GeneratedMessage {
    private static final SettingsItem DEFAULT_INSTANCE = new SettingsItem();
    private static volatile ProtoParser parser;
    public String key = "";
    public String value = "";

    static {
        GeneratedMessage.registerDefaultInstance(SettingsItem.class, DEFAULT_INSTANCE);
    }

    public static SettingsItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public Object createMessage(int method) {
        switch (ProtoMethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new SettingsItem();
            case 2:
                return null;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"key", "value"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (SettingsItem.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultProtoParser();
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
