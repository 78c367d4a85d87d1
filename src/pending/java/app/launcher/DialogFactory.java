package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class DialogFactory {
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
        DialogCallback callback = onClick == null ? null : new DialogCallback() {
            @Override
            public void onClick(Object view) {
                onClick.invoke(view, null);
            }
        };
        return createDialog(factory, new DialogHost(adapter.context), textResId, textId, buttonResId, label, imageResId, decoration, callback, mask);
    }

    public static TextHeaderItem createDialog(
            DialogFactory factory, DialogHost host, int textResId, CharSequence textId, int thirdPartyComponentType, String label, int imageResId, Decoration decoration, DialogCallback callback, int mask
    ) {
        if ((mask & 2) != 0) {
            textResId = 0;
        }

        if ((mask & 4) != 0) {
            textId = ((Context) host.context).getString(textResId);
        }

        if ((mask & 8) != 0) {
            thirdPartyComponentType = R.string.button_okay;
        }

        if ((mask & 16) != 0) {
            label = ((Context) host.context).getString(thirdPartyComponentType);
        }

        if ((mask & 32) != 0) {
            imageResId = 0;
        }

        IconRef image = null;
        if ((mask & 64) != 0 && imageResId != 0) {
            image = new IconRef(imageResId, 9);
        }

        if ((mask & 128) != 0) {
            decoration = Decoration.TIP;
        }

        return new TextHeaderItem(host, textId, label, imageResId, image, decoration, callback, factory.leftValue, factory.rightValue);
    }
}
