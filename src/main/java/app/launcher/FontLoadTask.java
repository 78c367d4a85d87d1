/*
 * Builds one of three font dialogs on a DialogHost, picked by the option given at construction:
 * custom font import, hybrid mode, or the pro font family. invoke casts its argument to
 * DialogHost, hands it to configure for every option, and returns Unit. In the custom and pro
 * dialogs, the action button is added only when the dock's font state is enabled. Otherwise a
 * switch tied to the dialog event's host is set in its place.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class FontLoadTask extends ArityFunction implements UnaryFunction {
    public final int option;
    public final FontManager fontManager;
    public final DialogEvent dialogEvent;

    /**
     * The super call fixes the arity at 1, matching invoke's single DialogHost argument; the int
     * becomes option.
     */
    public FontLoadTask(FontManager fontManager, DialogEvent dialogEvent, int i) {
        super(1);
        this.option = i;
        this.fontManager = fontManager;
        this.dialogEvent = dialogEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The three branches are identical; the option only takes effect when configure reads it
        // again.
        switch (this.option) {
            case 0:
                configure((DialogHost) obj);
                return Unit.INSTANCE;
            case 1:
                configure((DialogHost) obj);
                return Unit.INSTANCE;
            default:
                configure((DialogHost) obj);
                return Unit.INSTANCE;
        }
    }

    public final void configure(DialogHost dialogHost) {
        DialogEvent dialogEvent = this.dialogEvent;
        FontManager fontManager = this.fontManager;
        // 0: add a custom font, 1: hybrid mode, otherwise: the pro font family
        switch (this.option) {
            case 0:
                Context context = dialogHost.context;
                dialogHost.setTitle(context.getText(R.string.font_add_custom_font));
                dialogHost.cancelable = true;
                dialogHost.addLink(context.getText(R.string.font_add_custom_font_summary), "https://help.app.example/article/79-custom-fonts");
                // Font state is read by casting dock to AccessibilityStateProvider, so a dock of
                // any other type throws ClassCastException here.
                if (((AccessibilityStateProvider) fontManager.dock).getFontState().enabled) {
                    ContentQuery.showButtonDialog$default(dialogHost, context.getText(R.string.font_add_custom_font_button), null, true, false, false, new ImportFontAction(fontManager, dialogEvent, null, 11), 26);
                } else {
                    dialogHost.setSwitch(dialogEvent.getHost(), true);
                }
                dialogHost.setPositive(null);
                return;
            case 1:
                ContentQuery.addSection$default(dialogHost, MessageUtils.buildMessage(dialogHost.context, R.string.font_hybrid_mode, dialogHost, R.string.font_hybrid_mode_description), false, false, 6);
                dialogHost.setContent(R.layout.dialog_content_hybrid_mode, new LauncherLambda(26, fontManager));
                // The toggle's starting value comes from the hybrid-mode preference, which reads
                // as true while unset.
                ContentQuery.addToggle(dialogHost, fontManager.dock, dialogEvent.getHost(), fontManager.preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true), true, null, new SettingsToggleAction(fontManager, null, 5), 16);
                return;
            default:
                // Unlike option 1, this branch sets a title and makes the dialog cancelable before
                // adding its layout and summary.
                Context context2 = dialogHost.context;
                dialogHost.setTitle(context2.getText(R.string.font_family_niagara_pro));
                dialogHost.cancelable = true;
                dialogHost.setContent(R.layout.dialog_content_font_niagara_pro, new WallpaperCollectionLambda(fontManager, 14, dialogEvent));
                ContentQuery.addSection$default(dialogHost, context2.getText(R.string.font_niagara_neo_summary), false, false, 6);
                if (((AccessibilityStateProvider) fontManager.dock).getFontState().enabled) {
                    ContentQuery.showButtonDialog$default(dialogHost, context2.getText(R.string.font_apply), null, true, false, false, new ApplyFontAction(fontManager, null, 6), 26);
                } else {
                    dialogHost.setSwitch(dialogEvent.getHost(), true);
                }
                dialogHost.setPositive(null);
                return;
        }
    }
}
