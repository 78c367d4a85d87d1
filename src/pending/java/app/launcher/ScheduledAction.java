/*
 * A Runnable that holds the arguments for one of two deferred actions until run. The constructor
 * used sets state: 0 reloads a PageLoader with consent settings, and 1 has a Renderer render a
 * pair of nodes.
 */
package app.launcher;

public final class ScheduledAction implements Runnable {

    public final int state;
    public final Object item;
    public final Object extra;
    public final long delay;
    public final boolean flag;
    public final TaskOwner target;

    /**
     * State 0: item holds the settings to apply now, and extra holds the settings applied once the
     * load finishes.
     */
    public ScheduledAction(PageLoader receiver, ConsentSettings consent, long duration, boolean skip, ConsentSettings perform) {
        this.state = 0;
        this.item = consent;
        this.delay = duration;
        this.flag = skip;
        this.extra = perform;
        this.target = receiver;
    }

    /**
     * State 1: the two nodes and the flag are passed unchanged to the renderer.
     */
    public ScheduledAction(Renderer executeAction, Node event, Node action, long createElement, boolean action2) {
        this.state = 1;
        this.item = event;
        this.extra = action;
        this.delay = createElement;
        this.flag = action2;
        this.target = executeAction;
    }

    @Override
    public final void run() {
        int i = this.state;
        Object obj = this.extra;
        Object obj2 = this.item;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                PageLoader pageLoader = (PageLoader) obj3;
                ConsentSettings consentSettings = (ConsentSettings) obj2;
                pageLoader.applySettings(consentSettings);
                PageLoader.startLoad(pageLoader, consentSettings, this.delay, false, this.flag);
                // After the sync, the pending settings are applied only if the loader's status
                // reports LOADED; otherwise run just returns.
                ScreenSync.sync();
                if (pageLoader.getStatus().check(null, LoadState.LOADED)) {
                    PageLoader.applyPending(pageLoader, consentSettings, (ConsentSettings) obj);
                    return;
                }
                return;
            // Any state other than 0 lands here, and only the second constructor sets one.
            default:
                Node node = (Node) obj2;
                Node node2 = (Node) obj;
                ((Renderer) obj3).render(node, node2, this.delay, this.flag, null);
                return;
        }
    }
}
