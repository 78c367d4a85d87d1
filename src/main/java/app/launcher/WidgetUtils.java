package app.launcher;

/** Resource and text helpers under this name: all of UiUtils (and AppUtils). */
public final class WidgetUtils extends common.UiUtils {
    private WidgetUtils() {
    }
}
