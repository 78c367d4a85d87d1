package app.launcher;

import java.util.LinkedHashMap;

/** The rank of each (lower-case) character in a chosen order; characters it lacks come after all it has. */
public final class CharOrder {
    public final LinkedHashMap<Character, Integer> order;

    public CharOrder(LinkedHashMap<Character, Integer> order) {
        this.order = order;
    }
}
