package app.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;

import kotlin.jvm.functions.Function1;

/** Builds the app's dialogs (rows, buttons, rename fields) and shows them through its host. */
public class DialogHelper implements EmailVerifier {
    public final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public static void addHeader$default(Object builder, CharSequence title, boolean first, boolean last, int mask) {
        DialogRows.add(builder, DialogHost.Kind.SECTION, title, null, null);
    }

    /** A text of the dialog, below what it holds so far. */
    public static void addText(Object builder, CharSequence text, boolean selectable, boolean html, int mask) {
        if (builder instanceof DialogBuilder) {
            ((DialogBuilder) builder).addContent(text, selectable);
        } else {
            DialogRows.add(builder, DialogHost.Kind.MESSAGE, text, null, null);
        }
    }

    /** (builder, key, title, subtitle, icon, action, selected, enabled, mask). */
    public static void addItem(Object builder, Object key, CharSequence title, CharSequence subtitle, Object icon,
                               Object action, boolean selected, boolean enabled, int mask) {
        if (builder instanceof DialogBuilder) {
            DialogHelper2.addItem((DialogBuilder) builder, key, title, subtitle, icon, action, selected, enabled, mask);
        } else {
            DialogRows.add(builder, DialogHost.Kind.OPTION, title, key, action);
        }
    }

    /** A button of the dialog; its action hears of a tap with the button's view, as a click listener does. */
    public static void addButton(Object builder, CharSequence text, Object action, int mask) {
        DialogRows.add(builder, DialogHost.Kind.BUTTON, text, null, action == null ? null
                : (Function1<Object, Object>) dialog -> DialogBuilder.invoke(action, buttonOf(dialog), null));
    }

    private static Object buttonOf(Object dialog) {
        return dialog instanceof DialogBuilder && ((DialogBuilder) dialog).window instanceof AlertDialog
                ? ((AlertDialog) ((DialogBuilder) dialog).window).getButton(DialogInterface.BUTTON_POSITIVE) : dialog;
    }

    public static void addFooterButton(Object builder, CharSequence text, Object action, int mask) {
        DialogRows.add(builder, DialogHost.Kind.FOOTER, text, null, action);
    }

    public static void addPrimaryButton(Object builder, CharSequence text, Object icon, boolean dismiss, boolean enabled,
                                        boolean destructive, Object action, int mask) {
        DialogRows.add(builder, DialogHost.Kind.POSITIVE, text, icon, action);
    }

    public static void updateView(Object builder, CharSequence text, Object icon, boolean dismiss, boolean enabled,
                                  boolean destructive, Object action, int mask) {
        addPrimaryButton(builder, text, icon, dismiss, enabled, destructive, action, mask);
    }

    public static void addSecondaryButton(Object builder, CharSequence text, Object action, int mask) {
        DialogRows.add(builder, DialogHost.Kind.NEGATIVE, text, null, action);
    }

    /**
     * A rename field: (builder, label, hint, text, minLines, inputType, password, icon, onRename, validator, onDone, mask).
     */
    public static void showRenameDialog(Object builder, CharSequence label, CharSequence hint, CharSequence text, int minLines,
                                        int inputType, boolean password, Object icon, Object onRename, Object validator,
                                        Object onDone, int mask) {
        DialogRows.add(builder, DialogHost.Kind.TEXT_FIELD, label != null ? label : hint, text, onRename);
    }

    /** Shows the dialog (a dialog host that was dismissed shows again). */
    public static void show(Object builder) {
        if (builder instanceof DialogHost) {
            ((DialogHost) builder).dismissed = false;
        }
    }

    /** The package's version code. */
    public static long getVersionInfo(PackageInfo info) {
        return PackageInfoHelper.getLongVersionCode(info);
    }
}
