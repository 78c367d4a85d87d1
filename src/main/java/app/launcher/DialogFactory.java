/*
 * Builds prompt items (TextHeaderItem) from a host, texts, an icon, a decoration and a tap action.
 * The overloads taking an adapter or an untyped host and action turn them into a DialogHost and a
 * SuspendFunction, then pass them to the core overload. The core overload fills in defaults chosen
 * by mask bits. It then builds the item with the factory's two stored collaborators.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class DialogFactory {
    /**
     * Passed unchanged, together with rightValue, into every TextHeaderItem that createDialog
     * builds.
     */
    public final ItemBuilder leftValue;
    public final ObserverRegistry rightValue;

    public DialogFactory(ItemBuilder leftValue, ObserverRegistry rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    /** The same prompt, built by a registry's adapter (it gives the context); a tap runs the two-argument function. */
    public static TextHeaderItem createDialog(
            DialogFactory factory, ObserverAdapter adapter, int textResId, CharSequence textId, int buttonResId, String label, int imageResId, Decoration decoration, kotlin.jvm.functions.Function2 onClick, int mask
    ) {
        // A null onClick gives a null callback. Otherwise each tap calls the two-argument function
        // with the view and null as its second argument.
        DialogCallback callback = onClick == null ? null : new DialogCallback() {
            @Override
            public void onClick(Object view) {
                onClick.invoke(view, null);
            }
        };
        // The host's context is taken from the registry adapter and wrapped in a fresh DialogHost.
        return createDialog(factory, new DialogHost(adapter.context), textResId, textId, buttonResId, label, imageResId, decoration, callback, mask);
    }

    public static TextHeaderItem createDialog(
            DialogFactory factory, DialogHost host, int textResId, CharSequence textId, int thirdPartyComponentType, String label, int imageResId, Decoration decoration, SuspendFunction callback, int mask
    ) {
        // Each mask bit replaces one argument with a default. Bit 2 zeroes textResId, 4 reads the
        // text, 8 sets the OK button string, 16 reads the label, 32 zeroes the image, 64 builds
        // the icon and 128 sets the TIP decoration. The order matters because some defaults read
        // values that earlier bits may have set.
        if ((mask & 2) != 0) {
            textResId = 0;
        }

        if ((mask & 4) != 0) {
            // The text is read from textResId after bit 2 may already have zeroed it.
            textId = ((Context) host.context).getString(textResId);
        }

        if ((mask & 8) != 0) {
            thirdPartyComponentType = R.string.button_okay;
        }

        if ((mask & 16) != 0) {
            // The label is read from thirdPartyComponentType after bit 8 may have set it. For
            // example, mask 24 (8 | 16) gives a label equal to the string of R.string.button_okay.
            label = ((Context) host.context).getString(thirdPartyComponentType);
        }

        if ((mask & 32) != 0) {
            imageResId = 0;
        }

        IconRef image = null;
        // The icon exists only when bit 64 is set and the id is non-zero. Otherwise image stays
        // null, while imageResId itself is still passed to the item.
        if ((mask & 64) != 0 && imageResId != 0) {
            image = new IconRef(imageResId, 9);
        }

        if ((mask & 128) != 0) {
            decoration = Decoration.TIP;
        }

        return new TextHeaderItem(host, textId, label, imageResId, image, decoration, callback, factory.leftValue, factory.rightValue);
    }

    /** createDialog in its $default form (the mask says which arguments take their defaults). */
    public static TextHeaderItem createDialog$default(
            DialogFactory factory, Object host, int textResId, CharSequence textId, int buttonResId, String label, int imageResId, Decoration decoration, Object onClick, int mask
    ) {
        // Because host and onClick are typed Object here, this call resolves to the Object
        // overload below, which does the type dispatch.
        return createDialog(factory, host, textResId, textId, buttonResId, label, imageResId, decoration, onClick, mask);
    }

    /**
     * The same prompt for a host of another form (a DialogHost such as a tip's or batch's context, or a registry's
     * adapter) and a tap of another form (a function of the prompt and its view, or another function of the view and
     * continuation, or of the view).
     */
    public static TextHeaderItem createDialog(
            DialogFactory factory, Object host, int textResId, CharSequence textId, int buttonResId, String label, int imageResId, Decoration decoration, Object onClick, int mask
    ) {
        DialogHost dialogHost;
        // A DialogHost is used as it is and an ObserverAdapter is wrapped in a BasePromptContext.
        // Any other host type fails at once.
        if (host instanceof DialogHost) {
            dialogHost = (DialogHost) host;
        } else if (host instanceof ObserverAdapter) {
            dialogHost = new BasePromptContext((ObserverAdapter) host);
        } else {
            throw new IllegalArgumentException("No context in the prompt host " + host);
        }
        SuspendFunction callback;
        // The SuspendFunction check comes first, so an action that is both a SuspendFunction and a
        // Function2 is used as it is. A null action stays null.
        if (onClick == null || onClick instanceof SuspendFunction) {
            callback = (SuspendFunction) onClick;
        } else if (onClick instanceof kotlin.jvm.functions.Function2) {
            final kotlin.jvm.functions.Function2 function = (kotlin.jvm.functions.Function2) onClick;
            callback = new DialogCallback() {
                @Override
                public void onClick(Object view) {
                    // The second argument is always null here, the same as in the adapter
                    // overload.
                    function.invoke(view, null);
                }
            };
        } else if (onClick instanceof kotlin.jvm.functions.Function1) {
            final kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) onClick;
            callback = new DialogCallback() {
                @Override
                public void onClick(Object view) {
                    function.invoke(view);
                }
            };
        } else {
            throw new IllegalArgumentException("Not a prompt action: " + onClick);
        }
        // All defaults are applied only in the core overload, after both the host and the action
        // have their final types.
        return createDialog(factory, dialogHost, textResId, textId, buttonResId, label, imageResId, decoration, callback, mask);
    }
}
