/*
 * Reacts to a changelog event by passing a shown flag to ChangelogManager.handleChangelogShown and
 * then notifying the router listener's dispatcher, if one is set. Mode 0 passes the event's own
 * shown flag. Any other mode always passes false, whatever the event says. invoke only forwards to
 * applyChanges and returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class ModeDispatcher extends BaseLambda implements Callback {
    public final int mode;
    public final ChangelogManager manager;
    public final ChangelogRouter bridge;

    public ModeDispatcher(ChangelogManager manager, ChangelogRouter bridge, int mode) {
        super(1);
        this.mode = mode;
        this.manager = manager;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object event) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                applyChanges((Event) event);
                return unit;
            default:
                applyChanges((Event) event);
                return unit;
        }
    }

    public final void applyChanges(Event event) {
        switch (this.mode) {
            case 0:
                ChangelogManager.handleChangelogShown(this.manager, this.bridge, event.shown);
                // Notification runs only after the manager has handled the flag. When no
                // dispatcher is set, nothing is notified.
                ChangelogDispatcher dispatcher = this.bridge.listener.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onChanged();
                    return;
                }
                return;
            default:
                ChangelogManager.handleChangelogShown(this.manager, this.bridge, false);
                ChangelogDispatcher resetDispatcher = this.bridge.listener.dispatcher;
                if (resetDispatcher != null) {
                    resetDispatcher.onChanged();
                    return;
                }
                return;
        }
    }
}
