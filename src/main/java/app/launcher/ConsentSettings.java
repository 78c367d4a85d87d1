package app.launcher;

import java.util.EnumMap;
import java.util.Map;

/** Which storage consents are given, read from a consent string ("G1" then one character per ConsentType: '1' granted, '0' denied, '-' not set). */
public class ConsentSettings {
    public final int priority;
    private final Map<ConsentType, Boolean> states = new EnumMap<>(ConsentType.class);

    public ConsentSettings(int priority) {
        this.priority = priority;
    }

    public ConsentSettings set(ConsentType type, Boolean granted) {
        if (granted == null) states.remove(type); else states.put(type, granted);
        return this;
    }

    /** Granted unless explicitly denied. */
    public boolean isGranted(ConsentType type) {
        Boolean state = states.get(type);
        return state == null || state;
    }

    /** Parses a consent string; a null or malformed one sets nothing. */
    public static ConsentSettings parse(String consent, int priority) {
        ConsentSettings settings = new ConsentSettings(priority);
        if (consent == null || !consent.startsWith("G1")) return settings;
        ConsentType[] types = ConsentType.values();
        for (int i = 0; i < types.length && 2 + i < consent.length(); i++) {
            char c = consent.charAt(2 + i);
            if (c == '1') settings.set(types[i], Boolean.TRUE);
            else if (c == '0') settings.set(types[i], Boolean.FALSE);
        }
        return settings;
    }

    public static ConsentSettings fromDefault(int priority, String source) {
        return parse(source, priority);
    }

    public static ConsentSettings fromDefault(int priority, IdRequest request) {
        return parse(request == null ? null : request.source, priority);
    }

    public String toConsentString() {
        StringBuilder sb = new StringBuilder("G1");
        for (ConsentType type : ConsentType.values()) {
            Boolean state = states.get(type);
            sb.append(state == null ? '-' : state ? '1' : '0');
        }
        return sb.toString();
    }
}
