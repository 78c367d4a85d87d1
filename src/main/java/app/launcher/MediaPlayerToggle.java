package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The home widget settings' media player switch: shows or hides the home page's player. The player follows media
 * sessions through notification access, so turning it on without that access closes the dialog and asks for it.
 */
public final class MediaPlayerToggle extends ArityFunction implements Function3<Object, Object, Object, Object> {
    public final boolean hasMedia;
    public final ActionController controller;
    public final DialogBuilder dialog;

    public MediaPlayerToggle(boolean hasMedia, ActionController controller, DialogBuilder dialog) {
        super(3);
        this.hasMedia = hasMedia;
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object item, Object view, Object checked) {
        boolean show = (Boolean) checked;
        MessageUtils.putBoolean(controller.preferences, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", show);
        if (show && !hasMedia) {
            dialog.close(DialogResult.NEUTRAL, null);
            Coroutines.launch$default(controller.scope, null, new SettingsCoroutineBlock(controller, null), 3);
        }
        return Unit.INSTANCE;
    }
}
