/*
 * Adapts a platform ShortcutInfo to the launcher's ShortcutEntry interface, mostly by passing each
 * getter straight through to the wrapped info. Two getters depend on the collaborators given at
 * construction: the icon is loaded through the launcherApps of the ops object, and the user handle
 * is turned into a serial through the owner. Null categories become an empty set, and a failure
 * while loading the icon becomes a null result rather than an exception.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

import dralalio.launcher.shortcut.NougatShortcutOpException;

import java.util.Set;

public final class ShortcutInfoAdapter implements ShortcutEntry {
    public final ShortcutOwner owner;
    public final IconPackStore shortcutOps;
    public final ShortcutInfo info;

    public ShortcutInfoAdapter(ShortcutOwner shortcutOwner, IconPackStore shortcutOps, ShortcutInfo shortcutInfo) {
        this.owner = shortcutOwner;
        this.shortcutOps = shortcutOps;
        this.info = shortcutInfo;
    }

    @Override // app.launcher.ShortcutEntry
    public final ComponentName getActivity() {
        return this.info.getActivity();
    }

    @Override // app.launcher.ShortcutEntry
    public final Set getCategories() {
        Set<String> categories = this.info.getCategories();
        // Callers never get null here: a shortcut without categories yields the shared immutable
        // empty set.
        return categories == null ? java.util.Collections.EMPTY_SET : categories;
    }

    @Override // app.launcher.ShortcutEntry
    public final String getDescription() {
        return ShortcutFormatter.format(this);
    }

    @Override // app.launcher.ShortcutEntry
    public final Intent[] getIntents() {
        // Always returns a new empty array, and the wrapped info's intents are not read.
        return new Intent[0];
    }

    @Override // app.launcher.ShortcutEntry
    public final long getLastChangedTime() {
        return this.info.getLastChangedTimestamp();
    }

    @Override // app.launcher.ShortcutEntry
    public final Drawable getIcon(int i) {
        // The cast sits outside the try, so an ops object of another type fails with
        // ClassCastException instead of returning null.
        LauncherShortcutOps ops = (LauncherShortcutOps) this.shortcutOps;
        try {
            try {
                return ops.launcherApps.getShortcutIconDrawable(this.info, i);
            } catch (Exception e) {
                // Any failure from the platform call is wrapped and then caught just below, so
                // callers get null for an icon that cannot be loaded.
                throw new NougatShortcutOpException(1, null, e);
            }
        } catch (NougatShortcutOpException ignored) {
            return null;
        }
    }

    @Override // app.launcher.ShortcutEntry
    public final int getRank() {
        return this.info.getRank();
    }

    @Override // app.launcher.ShortcutEntry
    public final CharSequence getShortLabel() {
        return this.info.getShortLabel();
    }

    @Override // app.launcher.ShortcutEntry
    public final long getUserId() {
        // Converts the info's UserHandle to a long serial through the owner, which must be a
        // UserHandleHolder or the cast fails.
        return ((UserHandleHolder) this.owner).getSerialForHandle(this.info.getUserHandle());
    }

    @Override // app.launcher.ShortcutEntry
    public final boolean isDeclaredInManifest() {
        return this.info.isDeclaredInManifest();
    }

    @Override // app.launcher.ShortcutEntry
    public final boolean isDynamic() {
        return this.info.isDynamic();
    }

    @Override // app.launcher.ShortcutEntry
    public final boolean isPinned() {
        return this.info.isPinned();
    }

    @Override // app.launcher.ShortcutEntry
    public final CharSequence getDisabledMessage() {
        return this.info.getDisabledMessage();
    }

    @Override // app.launcher.ShortcutEntry
    public final CharSequence getLongLabel() {
        return this.info.getLongLabel();
    }

    @Override // app.launcher.ShortcutEntry
    public final String getPackage() {
        return this.info.getPackage();
    }

    @Override // app.launcher.ShortcutEntry
    public final boolean isEnabled() {
        return this.info.isEnabled();
    }

    @Override // app.launcher.ShortcutEntry
    public final String getId() {
        return this.info.getId();
    }

    @Override
    public final String toString() {
        ShortcutFormatter.format(this);
        getPackage();
        boolean pinned = this.isPinned();
        getId();
        // Only the pinned flag is printed and the other fields are masked with asterisks, so a
        // pinned shortcut prints ip=true.
        return "Nos(la=***, pn=***, ip=" + pinned + ", id=***)";
    }
}
