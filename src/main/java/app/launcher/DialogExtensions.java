package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog texts, rows, buttons and links, built with DialogHelper2 (the last int argument is the mask of the arguments
 * left at their defaults).
 */
public final class DialogExtensions {
    private DialogExtensions() {
    }

    /** A paragraph of text among the dialog's rows. */
    public static Object addText(DialogBuilder dialog, CharSequence text, boolean html, boolean selectable, int mask) {
        dialog.addContent(text, selectable);
        return kotlin.Unit.INSTANCE;
    }

    public static Drawable loadIcon(DialogBuilder dialog, int res) {
        return dialog.loadIcon(res);
    }

    public static void setIcon(DialogScope scope, int res, boolean large, int mask) {
        DialogHelper2.setIcon(scope, res, large, mask);
    }

    public static void setMessage(DialogScope scope, CharSequence message, boolean html, boolean selectable, int mask) {
        DialogHelper2.setMessage(scope, message, html, selectable, mask);
    }

    public static void addMessage(DialogBuilder dialog, CharSequence message, boolean html, boolean selectable, int mask) {
        DialogHelper2.addMessage(dialog, message, html, selectable, mask);
    }

    /** The dialog's text with its spans (links, styles). */
    public static void addSpannedText(DialogScope scope, CharSequence text, boolean html, boolean selectable, int mask) {
        DialogHelper2.addMessage(scope, text, html, selectable, mask);
    }

    /** The positive button: its text, summary, whether it leaves the dialog open, and its action. */
    public static Object setPositiveButton(DialogScope scope, CharSequence text, Object summary, boolean keepOpen,
            boolean b, boolean c, Object action, int mask) {
        DialogHelper2.addButton(scope, text, (CharSequence) summary, keepOpen, b, c, action, mask);
        return kotlin.Unit.INSTANCE;
    }

    public static void setNegativeButton(DialogScope scope, CharSequence text, Object action, int mask) {
        DialogHelper2.addNegativeButton(scope, text, action, mask);
    }

    public static Object setPrimaryButton(DialogBuilder dialog, CharSequence text, Object action, int mask) {
        DialogHelper2.addButton(dialog, text, action, mask);
        return kotlin.Unit.INSTANCE;
    }

    /** A row: its id, label, summary, icon (a drawable, or what loads one) and action. */
    public static Object addItem(DialogBuilder dialog, Object id, CharSequence label, CharSequence summary, Object icon,
            Object action, boolean checked, boolean unused, int mask) {
        return DialogHelper2.addItem(dialog, id, label, summary, icon, action, checked, unused, mask);
    }

    /** A row for an app, with the app's icon. */
    public static Object addAppItem(DialogBuilder dialog, AppEntry app, Object label, String summary, Object action,
            boolean checked, int mask) {
        Drawable icon = null;
        Context context = dialog.context;
        if (context != null) {
            try {
                icon = context.getPackageManager().getApplicationIcon(app.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                icon = null;
            }
        }
        CharSequence text = label instanceof CharSequence ? (CharSequence) label : String.valueOf(label);
        return DialogHelper2.addItem(dialog, app, text, summary, icon, action, checked, false, mask);
    }

    /** An option of a single-choice dialog. */
    public static Object addOption(DialogBuilder dialog, Object value, CharSequence label, CharSequence summary,
            Object icon, Object action, boolean selected, boolean unused, Object extra, int mask) {
        return DialogHelper2.addOption(dialog, value, label, summary, icon, action, selected, unused, extra, mask);
    }

    /**
     * The sheet's on/off switch, on when checked: switching it on runs onAction (which asks for what it needs),
     * switching it off runs offAction.
     */
    public static Object setupSwitch(DialogScope scope, Object permissionCheck, Object ensure, boolean checked,
            boolean unused, Object onAction, Object offAction, int mask) {
        kotlin.jvm.functions.Function2<Object, Object, Object> toggle =
                (on, id) -> DialogBuilder.invoke(Boolean.TRUE.equals(on) ? onAction : offAction, scope, null);
        return DialogHelper2.addSwitch(scope, "switch", scope.title, null, null, toggle, checked, unused, mask);
    }

    /** Opens the address (in the browser or the app that handles it) from the host. */
    public static Object openLink(Object host, String url, boolean newTask, Object unused, int mask) {
        if (url == null) return kotlin.Unit.INSTANCE;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DialogHelper2.launch(host, intent, null);
        return kotlin.Unit.INSTANCE;
    }

    /** Sends the action to the target (a channel, flow, executor, handler, scope or function). */
    public static Object post(Object target, Object action) {
        DialogHelper2.post(target, action);
        return kotlin.Unit.INSTANCE;
    }

    /** The activities that handle the intent (default ones only, if asked). */
    public static List<ResolveInfo> queryIntentActivities(PackageManager pm, Intent intent, boolean defaultOnly,
            boolean unused, int mask) {
        List<ResolveInfo> found = DialogHelper2.queryActivities(pm, intent, defaultOnly);
        return found != null ? found : new ArrayList<>();
    }
}
