/*
 * Callback interface that receives a whole Collection of items in one call.
 */
package app.launcher;

import java.util.Collection;

public interface CollectionConsumer {
    void accept(Collection items);
}
