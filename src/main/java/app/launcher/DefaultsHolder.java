package app.launcher;

/** A list item's view type (an int value class): compares types and names an unknown one. */
public final class DefaultsHolder {
    public static final Companion Companion = new Companion();
    /** The number of view types a tile adapter keeps pooled by default. */
    public static final int DEFAULT_COUNT = 71;

    public final int type;

    public DefaultsHolder(int type) {
        this.type = type;
    }

    public static boolean matchesType(int type, int other) {
        return type == other;
    }

    public static boolean matches(int type, int other) {
        return matchesType(type, other);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DefaultsHolder && ((DefaultsHolder) obj).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "ItemType(type=" + type + ")";
    }

    /** The value class's companion. */
    public static final class Companion {
    }
}
