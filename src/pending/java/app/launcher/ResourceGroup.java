/*
 * Ties a ResourceCache, a name and a size to a list of DirectoryChannel objects. close releases
 * each channel quietly, one after another.
 */
package app.launcher;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class ResourceGroup implements Closeable {
    public final ResourceCache source;

    public final String name;

    public final long size;

    public final List channels;

    public ResourceGroup(ResourceCache source, String name, long size, ArrayList arrayList) {
        this.source = source;
        this.name = name;
        this.size = size;
        // The given list is stored as passed and is not copied, so the caller's later changes show
        // up in close.
        this.channels = arrayList;
    }

    @Override
    public final void close() {
        // Each element is cast to DirectoryChannel as the loop runs; any other element type throws
        // before the rest are closed.
        for (DirectoryChannel channel : (List<DirectoryChannel>) this.channels) {
            EmptyBytes.closeQuietly(channel);
        }
    }
}
