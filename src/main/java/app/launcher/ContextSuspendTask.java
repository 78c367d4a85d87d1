package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The icon of an icon pack's row in the icon dialogs (kind 0 the app icons dialog, 1 an item's): an installed pack's
 * app icon, the launcher's icons for its own packs.
 */
public final class ContextSuspendTask implements Function1<Context, Drawable> {
    public final ContactsRepository repository;
    public final IconPackInfo pack;
    public final int kind;

    public ContextSuspendTask(ContactsRepository repository, IconPackInfo pack, Continuation continuation, int kind) {
        this.repository = repository;
        this.pack = pack;
        this.kind = kind;
    }

    @Override
    public Drawable invoke(Context context) {
        if (!pack.builtIn) {
            try {
                return context.getPackageManager().getApplicationIcon(pack.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // the pack was removed meanwhile: the launcher's icon stands for it
            }
        }
        return repository.loadDefault(R.drawable.ic_ip_act_icons, context);
    }
}
