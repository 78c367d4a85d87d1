package app;

import app.launcher.ListenerSet;

/** Hands the purchase updates of the billing client to the listeners registered with it (the purchase presenters). */
public class PurchaseDispatcher {
    public final ListenerSet listeners = new ListenerSet();
}
