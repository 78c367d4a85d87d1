/*
 * Pairs a source with a kind code. A Source2 always gets kind 2, while a ChainedSource takes its
 * kind from the caller; both pass their sourceInfo to AbstractWrapper.
 */
package app.launcher;

public final class SourceWrapper extends AbstractWrapper {
    public final int kind;
    public final Object source;

    public SourceWrapper(Source2 sourceInfo) {
        super(sourceInfo.sourceInfo);
        kind = 2;
        this.source = sourceInfo;
    }

    public SourceWrapper(ChainedSource chainedSource, int kind) {
        super(chainedSource.sourceInfo);
        this.kind = kind;
        this.source = chainedSource;
    }
}
