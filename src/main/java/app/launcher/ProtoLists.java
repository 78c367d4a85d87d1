package app.launcher;

import java.util.ArrayList;

/** The shared empty, immutable list field. */
public final class ProtoLists {
    public static final ProtoList EMPTY = new ProtoArrayList(new ArrayList<>(0), false);

    private ProtoLists() {
    }
}
