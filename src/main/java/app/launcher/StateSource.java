/*
 * Wraps another source in one of two modes chosen by the constructor: mode 0 records any read
 * failure in state before rethrowing it, and mode 1 keeps a SourceOwner in state and closes that
 * owner's delegate along with itself.
 */
package app.launcher;

import java.io.IOException;

public final class StateSource extends DelegatingSource {
    public final int kind;
    public Object state;

    public StateSource(ReadableSource source, SourceOwner owner) {
        super(source);
        this.kind = 1;
        this.state = owner;
    }

    public StateSource(UpstreamSource upstream) {
        super(upstream);
        this.kind = 0;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws IOException {
        
        switch(this.kind) {
        case 0:
            try {
                byteCount = this.delegate.read(sink, byteCount);
                return byteCount;
            } catch (Exception e) {
                // Remember the failure before rethrowing it
                this.state = e;
                throw e;
            }
        default:
            byteCount = this.delegate.read(sink, byteCount);
        }

        return byteCount;
    }

    @Override
    public final void close() throws IOException {
        switch(this.kind) {
        // There is no break here, so mode 1 closes the owner's delegate and then falls through to
        // close the wrapped source as well.
        case 1:
            ((SourceOwner)this.state).delegate.close();
        default:
            super.close();
        }
    }
}
