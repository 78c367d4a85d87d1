package app.launcher;

/** The tiles of a dialog over the home screen: what a tile does is run against the home screen's controller. */
public class DialogTileAdapter {
    public final TileState tileState;

    public DialogTileAdapter(TileState tileState) {
        this.tileState = tileState;
    }

    /** What the dialog's tile does with the home screen's controller. */
    public interface TileState {
        void run(AssistantConfig config);
    }
}
