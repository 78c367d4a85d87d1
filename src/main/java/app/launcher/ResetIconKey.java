package app.launcher;

/** The row of an item's icon dialog that gives the item its own icon back. */
public final class ResetIconKey extends AbstractMarker2 {
    public static final ResetIconKey INSTANCE = new ResetIconKey();

    private ResetIconKey() {
    }
}
