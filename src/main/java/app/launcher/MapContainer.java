/*
 * Contract for holders that expose a Map, report its size and clear it.
 */
package app.launcher;

import java.util.Map;

public interface MapContainer {
    int size();
    void clear();
    Map getMap();
}
