package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** When a caller waiting on a sheet is canceled: stops waiting (kind 3 for showing, 4 for hiding). */
public final class CancelHandler implements Function1<Throwable, Unit> {
    public final BottomSheetOverlay sheet;
    public final int kind;
    public final Awaiter awaiter;

    public CancelHandler(BottomSheetOverlay sheet, int kind, Awaiter awaiter) {
        this.sheet = sheet;
        this.kind = kind;
        this.awaiter = awaiter;
    }

    @Override
    public Unit invoke(Throwable cause) {
        (kind == 3 ? sheet.showChannel : sheet.hideChannel).remove(awaiter);
        return Unit.INSTANCE;
    }
}
