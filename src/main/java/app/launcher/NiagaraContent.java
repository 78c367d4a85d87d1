package app.launcher;

/** The floating button as the item whose options are shown: its options set its tap, swipe and icon. */
public final class NiagaraContent extends ItemSource {
    public NiagaraContent(LauncherItem item, EntryStyle styles) {
        super(item, styles);
    }
}
