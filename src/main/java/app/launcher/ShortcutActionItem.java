/*
 * Launcher entry for a single Sesame shortcut action. The host package falls back to a fixed
 * package name when the shortcut has none. The key is built from the action category's hash, and
 * the label falls back to empty text. Icons load on the IO dispatcher. Starting an item either
 * routes a call action through a coroutine or fires the action's intent through the Sesame bridge.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.coroutines.Continuation;

public final class ShortcutActionItem extends LauncherItem {
    public final SesameShortcut shortcut;
    public final ShortcutAction action;
    public final Object launchHandler;

    public ShortcutActionItem(SesameShortcut sesameShortcut, ShortcutAction shortcutAction, ServiceKey2 serviceKey2, Object iconUriResolver) {
        super(new LauncherHost(sesameShortcut.packageName == null ? "ninja.sesame.app.edge" : sesameShortcut.packageName, android.os.Process.myUserHandle()), new ItemKey(shortcutAction.category.hashCode(), 4), shortcutAction.label == null ? "" : shortcutAction.label, EmptySection.category, OrderedLabel.DEFAULT, 0, serviceKey2.dependencies);
        this.shortcut = sesameShortcut;
        this.action = shortcutAction;
        this.launchHandler = iconUriResolver;
        // The double negation throws when the category equals "open"; every other category,
        // including "call", is accepted.
        if (!(!ObjectUtils.isEqual(shortcutAction.category, "open"))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final Object fetchIcon(Context context, boolean z, Continuation continuation) {
        // Moves icon loading off the caller's thread onto the IO dispatcher and suspends until
        // ActionIconTask finishes.
        return Coroutines.withContext(continuation, CoroutineDispatchers.IO, new ActionIconTask(this, null));
    }

    @Override
    public final boolean isFolderItem() {
        return false;
    }

    @Override
    public final void startItem(LaunchRequest viewBinder2, View view, LaunchCallback listItem, Bundle bundle) {
        boolean z;
        LaunchController launchController = (LaunchController) viewBinder2;
        ShortcutAction shortcutAction = this.action;
        // Only "call" actions, on Marshmallow or later and without the new call handling, can
        // divert here; all other actions go straight to the intent.
        if (ObjectUtils.isEqual(shortcutAction.category, "call")) {
            if (!BuildVersionCheck.newCallHandling && BuildVersionCheck.atLeastMarshmallow) {
                PermissionChecker permissionChecker = (PermissionChecker) launchController.getPermissionProvider();
                // z becomes true only when CALL_PHONE is not granted and the device has telephony.
                // If the permission is already granted, z stays false and the intent below places
                // the call.
                if (!permissionChecker.hasPermission("android.permission.CALL_PHONE")) {
                    PackageManager packageManager = permissionChecker.context.getPackageManager();
                    z = packageManager.hasSystemFeature("android.hardware.telephony");
                } else {
                    z = false;
                }
                // For example, a call action on a phone lacking CALL_PHONE launches
                // CallPhoneCoroutine and returns without starting the intent.
                if (z) {
                    Coroutines.launch$default(launchController.getScope(), null, new CallPhoneCoroutine(launchController, null), 3);
                    return;
                }
            }
        }
        // 270532608 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        Intent flags = shortcutAction.intent.addCategory("android.intent.category.LAUNCHER").setFlags(270532608);
        ActiveState activeState = (ActiveState) launchController.getSesame();
        // When the Sesame state is inactive, nothing is launched and no error is reported.
        if (activeState.isActive()) {
            Context context = activeState.context;
            // Package auth is attached to the intent before startActivity, so the launched
            // activity receives it.
            SesameFrontend.addPackageAuth(context, flags);
            context.startActivity(flags);
        }
    }
}
