package app.launcher;

import okio.ForwardingSource;
import okio.Source;

/** A source that reads from another one (okio's ForwardingSource, with the delegate at hand). */
public abstract class DelegatingSource extends ForwardingSource {
    public final Source delegate;

    public DelegatingSource(Source delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
