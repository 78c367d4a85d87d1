/*
 * Callback that copies the payload of the SourceData it was built with into each DataReceiver
 * passed to accept.
 */
package app.launcher;

import java.io.IOException;

public final class PageBinder implements Callback2 {

    public final SourceData host;

    @Override
    public final void accept(Object obj) {
        // The argument must be a DataReceiver; any other type fails the cast.
        final DataReceiver receiver = (DataReceiver) obj;
        receiver.payload = host.payload;
    }

    public PageBinder(final ViewHolderItem item, final SourceInfo info, final SourceData host, final IOException ex, final boolean flag) {
        super();
        this.host = host;
    }
}
