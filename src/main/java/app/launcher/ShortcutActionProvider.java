package app.launcher;
import android.content.Context;

public class ShortcutActionProvider implements SearchProvider {
    public Context context;
    public StateHolder stateHolder;
    public TimeFormatter timePrinter;
    public ShortcutActionProvider(Context context, StateHolder stateHolder, TimeFormatter timePrinter) {
        this.context = context;
        this.stateHolder = stateHolder;
        this.timePrinter = timePrinter;
    }
}
