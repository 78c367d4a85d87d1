/*
 * Declares operations that work on a state object made by createState; callers pass that state
 * back to every other method, including release and finish.
 */
package app.launcher;

import java.io.IOException;

public interface ItemHandler {

    Object createState();

    boolean isEqual(Object state);

    void startSender(Object state, ProtoReader2 reader, ExtensionRegistry extensionRegistry)
            throws IOException;

    int getItemType(Object state);

    void startActivity(ConsumeResponseListener listener, Object state) throws IOException;

    int getViewType(Object state);

    void release(Object state);

    boolean isSameItem(Object state, Object newList);

    void finish(Object state, Object newList);
}
