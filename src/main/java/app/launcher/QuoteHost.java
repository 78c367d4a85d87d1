package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.CoroutineScope;

/** The home screen's notification/quote card host: the scope its card work runs in, and a refresh of what it shows. */
public class QuoteHost {
    public final CoroutineScope scope;
    private final CopyOnWriteArrayList<Runnable> refreshers = new CopyOnWriteArrayList<>();
    /** How many refreshes were asked for (what the shown card was last rebuilt from). */
    public int refreshCount;

    public QuoteHost(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Adds what rebuilds the card when a refresh is asked for. */
    public void addRefresher(Runnable refresher) {
        refreshers.add(refresher);
    }

    public QuoteHost refresh() {
        refreshCount++;
        for (Runnable r : refreshers) r.run();
        return this;
    }
}
