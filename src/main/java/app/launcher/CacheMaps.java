/*
 * Holds two insertion-ordered maps that are created empty with each instance and never reassigned.
 */
package app.launcher;

import java.util.LinkedHashMap;

public final class CacheMaps {
    public final LinkedHashMap primaryMap = new LinkedHashMap();
    public final LinkedHashMap secondaryMap = new LinkedHashMap();
}
