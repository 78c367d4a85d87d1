package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The registered path items (screens and commands a path can open), in registration order. */
public final class PathItems implements Iterable<PathItem> {
    private final List<PathItem> items = new ArrayList<>();

    public synchronized void register(PathItem item) {
        items.add(item);
    }

    @Override
    public synchronized Iterator<PathItem> iterator() {
        return new ArrayList<>(items).iterator();
    }
}
