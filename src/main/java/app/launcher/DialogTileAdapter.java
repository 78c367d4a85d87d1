package app.launcher;

/** The tiles of a dialog over the home screen: what a tile does is run against the home screen's controller. */
public class DialogTileAdapter {
    public final TileState tileState;

    public DialogTileAdapter(TileState tileState) {
        this.tileState = tileState;
    }

    /** Clicks on the tile's view go to the listener. */
    public void attachListener(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, android.view.View view,
                               android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** What the dialog's tile does with the home screen's controller. */
    public interface TileState {
        void run(AssistantConfig config);
    }
}
