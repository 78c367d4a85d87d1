package app.launcher;

/** The group of settings a launcher settings message carries (APP_ALL_PROPERTIES: every property of the app). */
public final class SettingsGroup extends GeneratedMessage {
    private static final SettingsGroup DEFAULT_INSTANCE = new SettingsGroup();
    public static final SettingsGroup APP_ALL_PROPERTIES = DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;
    public String name = "";

    static {
        GeneratedMessage.registerDefaultInstance(SettingsGroup.class, DEFAULT_INSTANCE);
    }

    public static SettingsGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object createMessage(int method) {
        switch (ProtoMethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new SettingsGroup();
            case 2:
                return null;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (SettingsGroup.class) {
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
