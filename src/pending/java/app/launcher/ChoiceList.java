/*
 * List type that adds copying, ByteString insertion, a plain list view and raw element access.
 */
package app.launcher;

import java.util.List;

public interface ChoiceList extends List {
    ChoiceList copy();

    void add(ByteString str);

    List asList();

    Object getRaw(int i);
}
