package app.launcher;

/** Resource and text helpers under this name: all of UiUtils (and AppUtils). */
public final class ResourceUtils extends common.UiUtils {
    private ResourceUtils() {
    }
}
