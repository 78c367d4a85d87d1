/*
 * A protobuf-style generated message holding launcher settings: several boolean flags, a version,
 * a name, a nested SettingsGroup and a repeated list of SettingsItem. One DEFAULT_INSTANCE is
 * built and registered when the class loads. newBuilder starts from it, and createMessage answers
 * the runtime's numbered requests for new instances, builders, schema info and the parser.
 * bitField0 records which optional fields are present, and the static setters change an instance
 * in place.
 */
package app.launcher;

public final class LauncherSettings extends GeneratedMessage {
    /**
     * Built on first request in createMessage case 5 by double-checked locking, which is why the
     * field is volatile.
     */
    private static volatile ProtoParser defaultParser;
    private boolean pendingFlag;
    private boolean roundIcons;
    private boolean labelsVisible;
    private boolean enabled;
    /**
     * Presence bits used here: 1 for hasVersion, 2 set by setName, 8 for hasOptionalFlag, 64 for
     * hasSettings.
     */
    private int bitField0;
    private int version;
    private SettingsGroup settings;
    private String name = "";
    private ProtoList items = ProtoLists.EMPTY;
    private static final LauncherSettings DEFAULT_INSTANCE = new LauncherSettings();

    static {
        // The static block follows DEFAULT_INSTANCE's declaration, so the instance is non-null
        // when it is registered.
        GeneratedMessage.registerDefaultInstance(LauncherSettings.class, DEFAULT_INSTANCE);
    }

    public static void setItem(LauncherSettings launcherSettings, int i, SettingsItem item) {
        // getClass() is used as a null check; a null launcherSettings throws NullPointerException
        // here.
        launcherSettings.getClass();
        ProtoList protoList = launcherSettings.items;
        // A list not marked mutable, such as the shared EMPTY list, is replaced by mutableCopy's
        // result before writing, so the shared list itself is never changed.
        if (!((AbstractProtoList) protoList).isMutable) {
            launcherSettings.items = GeneratedMessage.mutableCopy(protoList);
        }
        launcherSettings.items.set(i, item);
    }

    public static LauncherSettingsBuilder newBuilder() {
        return (LauncherSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(LauncherSettings launcherSettings, String str) {
        launcherSettings.getClass();
        launcherSettings.bitField0 |= 2;
        launcherSettings.name = str;
    }

    public final boolean getRoundIcons() {
        return this.roundIcons;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1) != 0;
    }

    public final ProtoList getItems() {
        return this.items;
    }

    public final SettingsItem getItem(int i) {
        return (SettingsItem) this.items.get(i);
    }

    public final boolean hasOptionalFlag() {
        return (this.bitField0 & 8) != 0;
    }

    public final String getName() {
        return this.name;
    }

    @Override // app.launcher.GeneratedMessage
    public final Object createMessage(int i) {
        // Requests are numbered from 1, so i - 1 indexes ORDINALS; any ordinal outside 1 to 7
        // throws UnsupportedOperationException.
        switch (ProtoMethodSwitchMap.ORDINALS[i - 1]) {
            case 1:
                return new LauncherSettings();
            case 2:
                return new LauncherSettingsBuilder(DEFAULT_INSTANCE);
            case 3:
                // Schema info for the runtime; the array's only class entry names SettingsItem as
                // the element type of the items list.
                Object[] objArr = {"", "", "", "", SettingsItem.class, "", "", "", "", ""};
                LauncherSettings launcherSettings = DEFAULT_INSTANCE;
                return new MessageInfo(launcherSettings, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Reads the volatile field once, then locks and checks again, so at most one
                // parser is stored even when threads race.
                ProtoParser parser = defaultParser;
                if (parser == null) {
                    synchronized (LauncherSettings.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean getLabelsVisible() {
        return this.labelsVisible;
    }

    public final int getVersion() {
        return this.version;
    }

    public final SettingsGroup getSettings() {
        SettingsGroup settingsGroup = this.settings;
        // Unset settings yield SettingsGroup's default instance, so callers never receive null;
        // use hasSettings to tell the two apart.
        return settingsGroup == null ? SettingsGroup.getDefaultInstance() : settingsGroup;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /** A builder of settings of this kind, to store edited settings with. */
    public final LauncherSettingsBuilder createStorage() {
        // Unlike newBuilder, which starts from DEFAULT_INSTANCE, this builder starts from this
        // instance's values.
        return new LauncherSettingsBuilder(this);
    }
}
