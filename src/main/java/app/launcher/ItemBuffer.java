/*
 * Holds one mutable, untyped ArrayList that callers fill and read directly.
 */
package app.launcher;

import java.util.ArrayList;

public final class ItemBuffer {

    public final ArrayList<Object> items = new ArrayList<>();
}
