package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.CoroutineScope;

/** The home screen's notification/quote card host: the scope its card work runs in, and a refresh of what it shows. */
public class QuoteHost {
    // app/launcher/ActiveNotification.java:290  CoroutineLauncher.launch$default(host.scope, null, session, 3);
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

    // app/launcher/SwitchLambda2.java:778  ((QuoteHost) argument).refresh();
    public QuoteHost refresh() {
        refreshCount++;
        for (Runnable r : refreshers) r.run();
        return this;
    }
}
