package app.launcher;
import android.content.Context;

public class ShortcutActionProvider implements SearchProvider {
    public Context context;
    public StateHolder stateHolder;
    public TimeFormatter arg2;
    public ShortcutActionProvider(Context context, StateHolder stateHolder, TimeFormatter arg2) {
        this.context = context;
        this.stateHolder = stateHolder;
        this.arg2 = arg2;
    }
}
