/*
 * ResultNotifier subclass adding nothing; it only forwards its host upward.
 */
package app.launcher;

public final class TileHolder extends ResultNotifier {
    public TileHolder(ViewHolderHost viewHolderHost) {
        super(viewHolderHost);
    }
}
