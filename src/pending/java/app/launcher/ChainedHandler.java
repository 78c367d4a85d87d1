package app.launcher;

// A handler linked to two neighbours; calls are passed on along the chain.
public final class ChainedHandler implements MessageHandler {

    // previous is set by message 7, next by message 8
    public ChainedHandler previous;
    public ChainedHandler next;

    @Override
    public void handleMessage(int msgCode, Object item) {
        if (msgCode == 7) {
            this.previous = (ChainedHandler) item;
        } else if (msgCode == 8) {
            this.next = (ChainedHandler) item;
        } else if (msgCode == 10000) {
            // Code 10000 reports the item as an error. Any other code is ignored.
            Failures.reportError(item);
        }
    }

    /**
     * reset and writeSamples travel towards next, and forwardRange travels towards previous. Each
     * stops at the first null link.
     */
    public final void reset() {
        ChainedHandler n = this.next;
        if (n != null) n.reset();
    }

    public final void forwardRange(long from, long to) {
        ChainedHandler p = this.previous;
        if (p != null) p.forwardRange(from, to);
    }

    public final void writeSamples(long a, float[] b) {
        ChainedHandler n = this.next;
        if (n != null) n.writeSamples(a, b);
    }
}
