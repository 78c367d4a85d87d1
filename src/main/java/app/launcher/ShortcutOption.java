package app.launcher;

import android.content.pm.ShortcutInfo;

/** An options row that starts one of the app's shortcuts (its short label as the title). */
public final class ShortcutOption extends DetailsItemEvent {
    public final ShortcutInfo shortcut;

    public ShortcutOption(ShortcutInfo shortcut, long id) {
        super(DetailsAction.APP_SHORTCUT, id, dralalio.launcher.R.drawable.ic_ip_act_link_diagonal, null,
                shortcut.getShortLabel(), null);
        this.shortcut = shortcut;
    }
}
