package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A row's tap on a bulk edit screen; kind 3 (its hide-apps row) lists the hidden apps too. */
public class ScreenCallback implements Function0<Unit> {
    public BulkEditScreen screen;
    public int kind;
    public ScreenCallback(int kind, BulkEditScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Unit invoke() {
        if (kind == 3) {
            screen.selectionEnabled = true;
            screen.notifyAdapter();
        }
        return Unit.INSTANCE;
    }
}
